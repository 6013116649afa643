/*
 * Wraps the notification_collapsed layout, giving typed access to its root LinearLayout and two
 * TextViews for a notification's info and title. inflate builds the tree and calls bind. bind
 * resolves the children and constructs the instance only when both text views are present.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

public final class NotificationCollapsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout collapseLayout;

  @NonNull
  public final TextView collapsedNotificationInfo;

  @NonNull
  public final TextView collapsedNotificationTitle;

  private NotificationCollapsedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collapseLayout, @NonNull TextView collapsedNotificationInfo,
      @NonNull TextView collapsedNotificationTitle) {
    this.rootView = rootView;
    this.collapseLayout = collapseLayout;
    this.collapsedNotificationInfo = collapsedNotificationInfo;
    this.collapsedNotificationTitle = collapsedNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters to the root during inflation, while attaching is done
    // separately, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCollapsedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The root itself serves as collapseLayout, so this step cannot miss and needs no ID check;
      // it does throw ClassCastException if the root is not a LinearLayout.
      LinearLayout collapseLayout = (LinearLayout) rootView;

      TextView collapsedNotificationInfo = ViewBindings.findChildViewById(rootView, R.id.collapsed_notification_info);
      if (collapsedNotificationInfo == null) {
        id = R.id.collapsed_notification_info;
        break missingId;
      }

      // If info is found but title is not, the exception names collapsed_notification_title; if
      // both are missing, only the info ID is reported.
      TextView collapsedNotificationTitle = ViewBindings.findChildViewById(rootView, R.id.collapsed_notification_title);
      if (collapsedNotificationTitle == null) {
        id = R.id.collapsed_notification_title;
        break missingId;
      }

      return new NotificationCollapsedBinding((LinearLayout) rootView, collapseLayout,
          collapsedNotificationInfo, collapsedNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
