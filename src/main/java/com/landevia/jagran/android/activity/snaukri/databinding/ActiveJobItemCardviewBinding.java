/*
 * Binds the views of the active_job_item_cardview layout to typed fields, so callers reach a job
 * card's image, divider and text views without their own lookups. Both inflate methods build the
 * view tree and end in bind; a caller that already has the inflated root can pass it to bind
 * directly. bind finds each child by id in a fixed order. The first one it cannot find stops the
 * binding with an exception naming that id, so a returned instance has every field set.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;
import com.landevia.jagran.android.activity.snaukri.customview.PopinsBoldTextView;
import com.landevia.jagran.android.activity.snaukri.customview.PopinsRegularTextView;

/**
 * Immutable holder: every field is assigned once in the private constructor, and only bind creates
 * instances, after all lookups have succeeded.
 */
public final class ActiveJobItemCardviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView articleImage;

  @NonNull
  public final View bottomview;

  @NonNull
  public final PopinsRegularTextView closingDate;

  /**
   * Not a separate child: bind fills this with the root view itself, so container and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView headinghidden;

  @NonNull
  public final PopinsBoldTextView jobNameTextView;

  @NonNull
  public final PopinsRegularTextView timeTextView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOrgnaization;

  @NonNull
  public final TextView tvQualtification;

  private ActiveJobItemCardviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView articleImage, @NonNull View bottomview,
      @NonNull PopinsRegularTextView closingDate, @NonNull ConstraintLayout container,
      @NonNull TextView headinghidden, @NonNull PopinsBoldTextView jobNameTextView,
      @NonNull PopinsRegularTextView timeTextView, @NonNull TextView tvLocation,
      @NonNull TextView tvOrgnaization, @NonNull TextView tvQualtification) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.bottomview = bottomview;
    this.closingDate = closingDate;
    this.container = container;
    this.headinghidden = headinghidden;
    this.jobNameTextView = jobNameTextView;
    this.timeTextView = timeTextView;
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
  public static ActiveJobItemCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params built
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveJobItemCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate then returns the layout's own
    // root rather than parent; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.active_job_item_cardview, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveJobItemCardviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. id is overwritten
    // before every lookup, so after a break it holds the missing id; for example, a layout without
    // tvLocation fails there even if the later views exist.
    missingId: {
      id = R.id.articleImage;
      AppCompatImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.bottomview;
      View bottomview = ViewBindings.findChildViewById(rootView, id);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.closingDate;
      PopinsRegularTextView closingDate = ViewBindings.findChildViewById(rootView, id);
      if (closingDate == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.headinghidden;
      TextView headinghidden = ViewBindings.findChildViewById(rootView, id);
      if (headinghidden == null) {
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

      id = R.id.tvQualtification;
      TextView tvQualtification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualtification == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, which bind
      // assumes for any view passed in.
      return new ActiveJobItemCardviewBinding((ConstraintLayout) rootView, articleImage, bottomview,
          closingDate, container, headinghidden, jobNameTextView, timeTextView, tvLocation,
          tvOrgnaization, tvQualtification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
