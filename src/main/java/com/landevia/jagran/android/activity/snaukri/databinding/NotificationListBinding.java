/*
 * Binds the notification_list layout. inflate creates the RelativeLayout root, and bind resolves
 * four required children into a read-only holder: a LinearLayout, a text view, a progress bar and
 * a recycler view. Lookups run in the order bottomads, noRecordTv, progressBar, recyclerView and
 * stop at the first absent one, whose id is named in the thrown NullPointerException. No partial
 * holder is ever returned.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Typed references to the views of notification_list, the stored notifications screen.
 */
public final class NotificationListBinding implements ViewBinding {
  /**
   * The root itself, returned by getRoot; unlike the public fields, it comes from a cast rather
   * than an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomads;

  @NonNull
  public final TextView noRecordTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private NotificationListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomads, @NonNull TextView noRecordTv, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomads = bottomads;
    this.noRecordTv = noRecordTv;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root; parent only lends
    // layout params unless attachToParent asks for the add below.
    View root = inflater.inflate(R.layout.notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // A failed lookup breaks out of this block with id set to that view, so reaching the return
    // means all four were found. For example, if the progress bar is missing, bottomads and
    // noRecordTv have matched, id is R.id.progressBar, and the exception names that resource.
    missingId: {
      id = R.id.bottomads;
      LinearLayout bottomads = ViewBindings.findChildViewById(rootView, id);
      if (bottomads == null) {
        break missingId;
      }

      id = R.id.noRecordTv;
      TextView noRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (noRecordTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast happens last, so a root of the wrong type is reported only after every child has
      // been found.
      return new NotificationListBinding((RelativeLayout) rootView, bottomads, noRecordTv, progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
