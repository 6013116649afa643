/*
 * Wraps the notification_home screen layout: a ConstraintLayout root with a Toolbar, a back image,
 * title text, a FrameLayout container, a ProgressBar and a plain View. bind looks up those six
 * children in turn and only then builds the instance, so callers can use every field without null
 * checks. inflate creates the tree first and delegates to bind.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

public final class NotificationHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backDialogue;

  @NonNull
  public final FrameLayout notificationContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View viewID;

  private NotificationHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backDialogue, @NonNull FrameLayout notificationContainer,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView titleTextView,
      @NonNull Toolbar toolbar, @NonNull View viewID) {
    this.rootView = rootView;
    this.backDialogue = backDialogue;
    this.notificationContainer = notificationContainer;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.viewID = viewID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout parameters from it. The actual attach is a
    // separate addView call, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in constructor order, from backDialogue to viewID; of the six required children,
    // the first absent one in that order is the only one reported.
    missingId: {
      AppCompatImageView backDialogue = ViewBindings.findChildViewById(rootView, R.id.backDialogue);
      if (backDialogue == null) {
        id = R.id.backDialogue;
        break missingId;
      }

      FrameLayout notificationContainer = ViewBindings.findChildViewById(rootView, R.id.notificationContainer);
      if (notificationContainer == null) {
        id = R.id.notificationContainer;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        id = R.id.titleTextView;
        break missingId;
      }

      // The generic lookup casts to the declared type, so a toolbar element of a different class
      // fails with ClassCastException at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      View viewID = ViewBindings.findChildViewById(rootView, R.id.viewID);
      if (viewID == null) {
        id = R.id.viewID;
        break missingId;
      }

      // The root cast requires notification_home to have a ConstraintLayout at its top.
      return new NotificationHomeBinding((ConstraintLayout) rootView, backDialogue,
          notificationContainer, progressBar, titleTextView, toolbar, viewID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
