/*
 * Binds the layout for one job row to typed view references, following the inflate-then-bind path:
 * inflate creates the tree from R.layout.item_layout and bind resolves the children by id. The
 * root view does double duty: getRoot returns it, and the container field exposes it too. Any
 * absent required child stops binding with a NullPointerException that names its id.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;
import com.landevia.jagran.android.activity.snaukri.customview.PopinsBoldTextView;
import com.landevia.jagran.android.activity.snaukri.customview.PopinsRegularTextView;

public final class ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomview;

  /**
   * Same object as rootView. The root carries this id itself, so it is reached by a cast rather
   * than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final PopinsBoldTextView jobNameTextView;

  @NonNull
  public final PopinsRegularTextView timeTextView;

  private ItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomview,
      @NonNull ConstraintLayout container, @NonNull LinearLayout itemLayout,
      @NonNull PopinsBoldTextView jobNameTextView, @NonNull PopinsRegularTextView timeTextView) {
    this.rootView = rootView;
    this.bottomview = bottomview;
    this.container = container;
    this.itemLayout = itemLayout;
    this.jobNameTextView = jobNameTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. attachToParent true then adds the view to parent, which must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in the order bottomview, itemLayout, jobNameTextView, timeTextView, and the
      // first absent one is the one reported.
      id = R.id.bottomview;
      View bottomview = ViewBindings.findChildViewById(rootView, id);
      if (bottomview == null) {
        break missingId;
      }

      // Taken from the root itself, because the lookup only searches below the root. No null check
      // is needed since rootView is non-null, but a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.jobNameTextView;
      PopinsBoldTextView jobNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      PopinsRegularTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new ItemLayoutBinding((ConstraintLayout) rootView, bottomview, container, itemLayout,
          jobNameTextView, timeTextView);
    }
    // id still holds the id of the failed lookup, so a missing timeTextView gives a message ending
    // in :id/timeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
