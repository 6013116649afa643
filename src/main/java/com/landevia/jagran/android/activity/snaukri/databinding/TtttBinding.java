/*
 * Binds a layout of nine child views under a ConstraintLayout root: six TextViews and three
 * ImageViews, each exposed as a final field. bind checks the children in a fixed order and throws
 * on the first missing one. As a result, a layout edit that drops or renames an id fails when the
 * binding is created, not later when a field is used. The inflate overloads only build the tree
 * and delegate to bind.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

public final class TtttBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closingDate;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgJobStatus;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView publishedDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOrgnaization;

  @NonNull
  public final TextView tvQualtification;

  /**
   * All fields are set once here, and the constructor is private, so instances come only from
   * inflate or bind with every view already checked as present.
   */
  private TtttBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closingDate,
      @NonNull ImageView imgBookmark, @NonNull ImageView imgJobStatus, @NonNull ImageView imgShare,
      @NonNull TextView publishedDate, @NonNull TextView title, @NonNull TextView tvLocation,
      @NonNull TextView tvOrgnaization, @NonNull TextView tvQualtification) {
    this.rootView = rootView;
    this.closingDate = closingDate;
    this.imgBookmark = imgBookmark;
    this.imgJobStatus = imgJobStatus;
    this.imgShare = imgShare;
    this.publishedDate = publishedDate;
    this.title = title;
    this.tvLocation = tvLocation;
    this.tvOrgnaization = tvOrgnaization;
    this.tvQualtification = tvQualtification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtttBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtttBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, reaches bind. A null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.tttt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtttBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the message after the block names the exact view that
    // was absent.
    int id;
    missingId: {
      // The order only affects which id is reported: if both closingDate and title are missing,
      // the message names closingDate.
      id = R.id.closingDate;
      TextView closingDate = ViewBindings.findChildViewById(rootView, id);
      if (closingDate == null) {
        break missingId;
      }

      id = R.id.imgBookmark;
      ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.imgJobStatus;
      ImageView imgJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgJobStatus == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.publishedDate;
      TextView publishedDate = ViewBindings.findChildViewById(rootView, id);
      if (publishedDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOrgnaization;
      TextView tvOrgnaization = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgnaization == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all nine views exist under the root.
      id = R.id.tvQualtification;
      TextView tvQualtification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualtification == null) {
        break missingId;
      }

      // Only at this point is the root cast; a root that is not a ConstraintLayout throws
      // ClassCastException even though every child was found.
      return new TtttBinding((ConstraintLayout) rootView, closingDate, imgBookmark, imgJobStatus,
          imgShare, publishedDate, title, tvLocation, tvOrgnaization, tvQualtification);
    }
    // getResourceName turns the stored id into its full resource name for the message, e.g. the
    // tvLocation id when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
