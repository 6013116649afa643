/*
 * Binds download_other_app_item, whose root is a ConstraintLayout holding three AppCompatTextViews
 * (appdesc, appname and downloadbtn), two images and a CardView. bind checks each required child
 * in declaration order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. inflate always inflates detached and, after
 * optionally attaching the root by hand, delegates to bind. The container field is never searched
 * for, because it is the root itself.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * This class is a ViewBinding for layout file R.layout.download_other_app_item.
 */
public final class DownloadOtherAppItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appdesc;

  @NonNull
  public final AppCompatTextView appname;

  /**
   * The same object as rootView; bind casts the root rather than finding a child with this name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView downloadbtn;

  @NonNull
  public final AppCompatImageView ivAppImageLeft;

  @NonNull
  public final AppCompatImageView ivAppImageRight;

  @NonNull
  public final CardView rightdownload;

  private DownloadOtherAppItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appdesc, @NonNull AppCompatTextView appname,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView downloadbtn,
      @NonNull AppCompatImageView ivAppImageLeft, @NonNull AppCompatImageView ivAppImageRight,
      @NonNull CardView rightdownload) {
    this.rootView = rootView;
    this.appdesc = appdesc;
    this.appname = appname;
    this.container = container;
    this.downloadbtn = downloadbtn;
    this.ivAppImageLeft = ivAppImageLeft;
    this.ivAppImageRight = ivAppImageRight;
    this.rightdownload = rightdownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadOtherAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the layout is inflated without a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadOtherAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root; the caller's attachToParent
    // is applied afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.download_other_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadOtherAppItemBinding bind(@NonNull View rootView) {
    // Assigned only just before a break; after the block it holds the id of the first view that
    // was not found.
    int missingId;
    missingId: {
      AppCompatTextView appdesc = ViewBindings.findChildViewById(rootView, R.id.appdesc);
      if (appdesc == null) {
        missingId = R.id.appdesc;
        break missingId;
      }
      AppCompatTextView appname = ViewBindings.findChildViewById(rootView, R.id.appname);
      if (appname == null) {
        missingId = R.id.appname;
        break missingId;
      }
      // Taken from the root without a lookup, so it cannot fail and needs no guard between the
      // other checks.
      ConstraintLayout container = (ConstraintLayout) rootView;
      AppCompatTextView downloadbtn = ViewBindings.findChildViewById(rootView, R.id.downloadbtn);
      if (downloadbtn == null) {
        missingId = R.id.downloadbtn;
        break missingId;
      }
      AppCompatImageView ivAppImageLeft = ViewBindings.findChildViewById(rootView, R.id.ivAppImageLeft);
      if (ivAppImageLeft == null) {
        missingId = R.id.ivAppImageLeft;
        break missingId;
      }
      AppCompatImageView ivAppImageRight = ViewBindings.findChildViewById(rootView, R.id.ivAppImageRight);
      if (ivAppImageRight == null) {
        missingId = R.id.ivAppImageRight;
        break missingId;
      }
      // The last check; if an earlier view such as ivAppImageLeft were missing, that check would
      // already have broken out and rightdownload would never be looked up.
      CardView rightdownload = ViewBindings.findChildViewById(rootView, R.id.rightdownload);
      if (rightdownload == null) {
        missingId = R.id.rightdownload;
        break missingId;
      }
      // rootView and container both receive the same ConstraintLayout.
      return new DownloadOtherAppItemBinding((ConstraintLayout) rootView, appdesc, appname,
          container, downloadbtn, ivAppImageLeft, ivAppImageRight, rightdownload);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name.
    String name = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
