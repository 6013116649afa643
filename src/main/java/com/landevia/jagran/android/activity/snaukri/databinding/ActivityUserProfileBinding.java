/*
 * Binds the activity_user_profile layout by finding thirteen required child views by id and
 * keeping them in final fields alongside the RelativeLayout root. inflate inflates without
 * attaching, adds the root to the given parent when asked, and hands the root to bind. bind does
 * the lookups in a fixed order inside a labelled block. The first lookup that returns null leaves
 * the block with id holding that view's id, and the method throws a NullPointerException naming
 * the resource; the binding is built only when all thirteen are found.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvUserProfile;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final LinearLayout llEmailProfile;

  @NonNull
  public final LinearLayout llFirstnameProfile;

  @NonNull
  public final LinearLayout llLastnameProfile;

  @NonNull
  public final AppCompatTextView tvEmailProfile;

  @NonNull
  public final AppCompatTextView tvFirstnameProfile;

  @NonNull
  public final AppCompatTextView tvLastnameProfile;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvTitleEmailProfile;

  @NonNull
  public final AppCompatTextView tvTitleFirstnameProfile;

  @NonNull
  public final AppCompatTextView tvTitleLastnameProfile;

  /**
   * Typed as ImageView, so the view carrying R.id.tv_user_profile must be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView tvUserProfile;

  /**
   * Private, so the only way in is bind, which has already checked every view for null.
   */
  private ActivityUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvUserProfile, @NonNull FrameLayout flProfile,
      @NonNull LinearLayout llEmailProfile, @NonNull LinearLayout llFirstnameProfile,
      @NonNull LinearLayout llLastnameProfile, @NonNull AppCompatTextView tvEmailProfile,
      @NonNull AppCompatTextView tvFirstnameProfile, @NonNull AppCompatTextView tvLastnameProfile,
      @NonNull AppCompatTextView tvLogout, @NonNull AppCompatTextView tvTitleEmailProfile,
      @NonNull AppCompatTextView tvTitleFirstnameProfile,
      @NonNull AppCompatTextView tvTitleLastnameProfile, @NonNull ImageView tvUserProfile) {
    this.rootView = rootView;
    this.cvUserProfile = cvUserProfile;
    this.flProfile = flProfile;
    this.llEmailProfile = llEmailProfile;
    this.llFirstnameProfile = llFirstnameProfile;
    this.llLastnameProfile = llLastnameProfile;
    this.tvEmailProfile = tvEmailProfile;
    this.tvFirstnameProfile = tvFirstnameProfile;
    this.tvLastnameProfile = tvLastnameProfile;
    this.tvLogout = tvLogout;
    this.tvTitleEmailProfile = tvTitleEmailProfile;
    this.tvTitleFirstnameProfile = tvTitleFirstnameProfile;
    this.tvTitleLastnameProfile = tvTitleLastnameProfile;
    this.tvUserProfile = tvUserProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters but not attached here, so the addView below is the
    // only attach; bind runs on the root either way.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Breaking out of this label skips the return and falls through to the throw below.
    missingId: {
      // id is set before each lookup, so at a break it names the view that was missing.
      id = R.id.cv_user_profile;
      // findChildViewById searches the descendants of rootView and returns the type it is assigned
      // to. A view with this id but of another type fails with ClassCastException rather than
      // reaching the null check.
      CardView cvUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvUserProfile == null) {
        break missingId;
      }

      id = R.id.fl_profile;
      FrameLayout flProfile = ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.ll_email_profile;
      LinearLayout llEmailProfile = ViewBindings.findChildViewById(rootView, id);
      if (llEmailProfile == null) {
        break missingId;
      }

      id = R.id.ll_firstname_profile;
      LinearLayout llFirstnameProfile = ViewBindings.findChildViewById(rootView, id);
      if (llFirstnameProfile == null) {
        break missingId;
      }

      id = R.id.ll_lastname_profile;
      LinearLayout llLastnameProfile = ViewBindings.findChildViewById(rootView, id);
      // Example: if ll_lastname_profile is absent, the first four lookups succeed, this break
      // leaves id as R.id.ll_lastname_profile, and the error message ends with that resource's
      // name.
      if (llLastnameProfile == null) {
        break missingId;
      }

      id = R.id.tv_email_profile;
      AppCompatTextView tvEmailProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailProfile == null) {
        break missingId;
      }

      id = R.id.tv_firstname_profile;
      AppCompatTextView tvFirstnameProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstnameProfile == null) {
        break missingId;
      }

      id = R.id.tv_lastname_profile;
      AppCompatTextView tvLastnameProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvLastnameProfile == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_title_email_profile;
      AppCompatTextView tvTitleEmailProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmailProfile == null) {
        break missingId;
      }

      id = R.id.tv_title_firstname_profile;
      AppCompatTextView tvTitleFirstnameProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFirstnameProfile == null) {
        break missingId;
      }

      id = R.id.tv_title_lastname_profile;
      AppCompatTextView tvTitleLastnameProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLastnameProfile == null) {
        break missingId;
      }

      id = R.id.tv_user_profile;
      ImageView tvUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfile == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityUserProfileBinding((RelativeLayout) rootView, cvUserProfile, flProfile,
          llEmailProfile, llFirstnameProfile, llLastnameProfile, tvEmailProfile, tvFirstnameProfile,
          tvLastnameProfile, tvLogout, tvTitleEmailProfile, tvTitleFirstnameProfile,
          tvTitleLastnameProfile, tvUserProfile);
    }
    // getResourceName gives the package:type/entry form of the id, which is more readable than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
