/*
 * Binds the activejobcardview layout, whose ConstraintLayout root holds one AppCompatTextView
 * exposed as activeJobTv. inflate delegates to bind, which throws with the id's name when that
 * view is missing.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

public final class ActivejobcardviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activeJobTv;

  private ActivejobcardviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activeJobTv) {
    this.rootView = rootView;
    this.activeJobTv = activeJobTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivejobcardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivejobcardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, which bind casts; attaching happens
    // separately with addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activejobcardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivejobcardviewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block has one exit to the throw, and id there is always the id of
    // activeJobTv.
    missingId: {
      id = R.id.activeJobTv;
      AppCompatTextView activeJobTv = ViewBindings.findChildViewById(rootView, id);
      if (activeJobTv == null) {
        break missingId;
      }

      return new ActivejobcardviewBinding((ConstraintLayout) rootView, activeJobTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
