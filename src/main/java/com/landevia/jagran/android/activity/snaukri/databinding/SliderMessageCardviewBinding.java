/*
 * Wraps the slider_message_cardview root as a FrameLayout binding with no child references.
 * Inflation goes through bind as in the other view bindings, but with no ids to search, bind only
 * checks the root and casts it.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Binding for slider_message_cardview, the greeting card of the handpicked slider; it holds only its root.
 */
public final class SliderMessageCardviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SliderMessageCardviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderMessageCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderMessageCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slider_message_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderMessageCardviewBinding bind(@NonNull View rootView) {
    // No child lookup ever dereferences rootView, so this check alone stops a null root from
    // producing a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SliderMessageCardviewBinding((FrameLayout) rootView);
  }
}
