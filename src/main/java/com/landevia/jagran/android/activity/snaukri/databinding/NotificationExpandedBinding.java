/*
 * Wraps the notification_expanded layout as typed fields: the root LinearLayout, info and title
 * TextViews and an ImageView. Control runs from inflate to bind, which reuses the root as
 * expandNotificationLayout. bind then looks up the other three children in a fixed order before
 * calling the private constructor. A missing child ends in a NullPointerException naming its
 * resource.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

public final class NotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout expandNotificationLayout;

  @NonNull
  public final TextView expandedNotificationInfo;

  @NonNull
  public final TextView expandedNotificationTitle;

  @NonNull
  public final ImageView imageViewExpanded;

  private NotificationExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expandNotificationLayout, @NonNull TextView expandedNotificationInfo,
      @NonNull TextView expandedNotificationTitle, @NonNull ImageView imageViewExpanded) {
    this.rootView = rootView;
    this.expandNotificationLayout = expandNotificationLayout;
    this.expandedNotificationInfo = expandedNotificationInfo;
    this.expandedNotificationTitle = expandedNotificationTitle;
    this.imageViewExpanded = imageViewExpanded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationExpandedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The root doubles as expandNotificationLayout, so this step has no missing case; a root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout expandNotificationLayout = (LinearLayout) rootView;

      TextView expandedNotificationInfo = ViewBindings.findChildViewById(rootView, R.id.expanded_notification_info);
      if (expandedNotificationInfo == null) {
        id = R.id.expanded_notification_info;
        break missingId;
      }

      TextView expandedNotificationTitle = ViewBindings.findChildViewById(rootView, R.id.expanded_notification_title);
      if (expandedNotificationTitle == null) {
        id = R.id.expanded_notification_title;
        break missingId;
      }

      // The image is checked last: a layout whose text views exist but that lacks
      // image_view_expanded still fails here, so all three children are required.
      ImageView imageViewExpanded = ViewBindings.findChildViewById(rootView, R.id.image_view_expanded);
      if (imageViewExpanded == null) {
        id = R.id.image_view_expanded;
        break missingId;
      }

      return new NotificationExpandedBinding((LinearLayout) rootView, expandNotificationLayout,
          expandedNotificationInfo, expandedNotificationTitle, imageViewExpanded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
