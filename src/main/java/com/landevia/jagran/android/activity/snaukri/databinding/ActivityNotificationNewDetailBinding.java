/*
 * Binds the activity_notification_new_detail layout: two LinearLayouts and three included layouts,
 * each include wrapped in its own binding object. bind finds each child by id in order and throws
 * with the id's name at the first one missing. For an include, it first checks that the view
 * exists and then passes that view to the included type's bind.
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

public final class ActivityNotificationNewDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout footerEnd;

  /**
   * Holds the binding built for the included view; the included view itself is not stored as a
   * field.
   */
  @NonNull
  public final InflateTopViewBinding include;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final InflateProfileMultiWhiteBinding layoutMultiProfile;

  @NonNull
  public final InflateProfileWhiteBinding layoutSingleProfile;

  private ActivityNotificationNewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout footerEnd, @NonNull InflateTopViewBinding include,
      @NonNull LinearLayout layoutContainer,
      @NonNull InflateProfileMultiWhiteBinding layoutMultiProfile,
      @NonNull InflateProfileWhiteBinding layoutSingleProfile) {
    this.rootView = rootView;
    this.footerEnd = footerEnd;
    this.include = include;
    this.layoutContainer = layoutContainer;
    this.layoutMultiProfile = layoutMultiProfile;
    this.layoutSingleProfile = layoutSingleProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind; if attachToParent is true, addView is
    // called on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_notification_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationNewDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break on any null lookup jumps to the throw with id still set to the id that failed, so
    // later views and includes are not checked.
    missingId: {
      id = R.id.footerEnd;
      LinearLayout footerEnd = ViewBindings.findChildViewById(rootView, id);
      if (footerEnd == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind gets an existing view; the same
      // check-then-bind order repeats for layoutMultiProfile and layoutSingleProfile.
      InflateTopViewBinding binding_include = InflateTopViewBinding.bind(include);

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutMultiProfile;
      View layoutMultiProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiProfile == null) {
        break missingId;
      }
      InflateProfileMultiWhiteBinding binding_layoutMultiProfile = InflateProfileMultiWhiteBinding.bind(layoutMultiProfile);

      id = R.id.layoutSingleProfile;
      View layoutSingleProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleProfile == null) {
        break missingId;
      }
      InflateProfileWhiteBinding binding_layoutSingleProfile = InflateProfileWhiteBinding.bind(layoutSingleProfile);

      // Includes are passed as their binding objects, so callers reach the top view's children
      // through include rather than through this class.
      return new ActivityNotificationNewDetailBinding((ConstraintLayout) rootView, footerEnd,
          binding_include, layoutContainer, binding_layoutMultiProfile, binding_layoutSingleProfile);
    }
    // The message carries the full resource name of the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
