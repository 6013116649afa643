/*
 * Binds the slider_home layout to typed references: a LinearLayout root, the msg TextView and the
 * recyclerView list. Both newly inflated trees and existing ones pass through bind. bind searches
 * for msg first, then recyclerView, and throws naming the first id it cannot find.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Typed references to the views of slider_home, a home section with a heading and a horizontal list.
 */
public final class SliderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RecyclerView recyclerView;

  private SliderHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView msg, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.msg = msg;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // During inflation the parent, if any, only provides layout parameters. Attaching is a
    // separate addView step, which is skipped when attachToParent is false.
    View root = inflater.inflate(R.layout.slider_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderHomeBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // For example, a tree that has recyclerView but no msg breaks out at the first check, so the
    // exception names msg and recyclerView is never searched.
    missingId: {
      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reaching this line means both children exist. The root must still be a LinearLayout, or
      // the cast throws.
      return new SliderHomeBinding((LinearLayout) rootView, msg, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
