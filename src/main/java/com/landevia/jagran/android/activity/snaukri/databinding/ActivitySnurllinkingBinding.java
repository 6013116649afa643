/*
 * Wraps the activity_snurllinking layout, whose root must be a LinearLayout, and exposes only that
 * root through ViewBinding. The parentless inflate delegates to the three-argument form, which
 * inflates without attaching and adds the root to the parent itself when asked.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landevia.jagran.android.activity.snaukri.R;

public final class ActivitySnurllinkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySnurllinkingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnurllinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnurllinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_snurllinking, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnurllinkingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a LinearLayout.
    return new ActivitySnurllinkingBinding((LinearLayout) rootView);
  }
}
