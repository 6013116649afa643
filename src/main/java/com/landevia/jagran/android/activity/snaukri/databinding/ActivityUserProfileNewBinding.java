/*
 * Gives typed access to the views of the activity_user_profile_new layout, so callers reach each
 * view through a field instead of repeated findViewById calls. Both inflate overloads inflate the
 * layout and end in bind, while bind alone serves a root inflated elsewhere. bind looks up each
 * required child by resource ID in a fixed order and builds the binding only when every lookup
 * succeeds. The first absent view stops the lookups and raises a NullPointerException naming its
 * resource. The root itself must be a ConstraintLayout, since bind casts it before calling the
 * private constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Every field is final and set once by the private constructor, so an instance is only obtained
 * through bind or inflate and its view references never change afterwards.
 */
public final class ActivityUserProfileNewBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is NonNull because bind refuses to build a binding when any of these views
   * is absent, so callers need no null checks before using them.
   */
  @NonNull
  public final ConstraintLayout accountSettingLV;

  @NonNull
  public final ConstraintLayout accountsettingsDataLayout;

  @NonNull
  public final ConstraintLayout appsettings;

  @NonNull
  public final ConstraintLayout bookmarkLv;

  @NonNull
  public final ConstraintLayout changefontLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Field types must match the view classes declared in the layout: findChildViewById infers its
   * return type from the assignment in bind, so a mismatch fails with ClassCastException when bind
   * runs, not at compile time.
   */
  @NonNull
  public final AppCompatImageView darkbtnNotify;

  @NonNull
  public final ConstraintLayout darkmodeLv;

  /**
   * Typed as plain View, so any view class placed under this ID in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View darkmodebottomview;

  @NonNull
  public final ConstraintLayout downloadotherappLayout;

  @NonNull
  public final ImageView dummy;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final ConstraintLayout generalInfoLV;

  @NonNull
  public final ConstraintLayout generalLayoutData;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AppCompatTextView jobNameTextView;

  @NonNull
  public final View langaugebottomview;

  @NonNull
  public final AppCompatImageView languageImg;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final ConstraintLayout privacyLV;

  @NonNull
  public final View privacyLVbottomview;

  @NonNull
  public final ConstraintLayout rateappLV;

  @NonNull
  public final View rateappbottomview;

  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final LinearLayout selectrelativelayout;

  @NonNull
  public final View settingsbottomview;

  @NonNull
  public final ConstraintLayout shareappLv;

  @NonNull
  public final View shareappbottomview;

  @NonNull
  public final ConstraintLayout supportLV;

  @NonNull
  public final ConstraintLayout supportLVData;

  @NonNull
  public final ConstraintLayout tcLV;

  @NonNull
  public final View tcLVbottomview;

  @NonNull
  public final AppCompatImageView togglebuttonNotify;

  @NonNull
  public final ConstraintLayout toogleBtn;

  @NonNull
  public final TextView toogleBtnTextView;

  @NonNull
  public final AppCompatTextView tvEmailProfile;

  @NonNull
  public final AppCompatTextView tvTitleFirstnameProfile;

  @NonNull
  public final ImageView tvUserProfile;

  @NonNull
  public final ConstraintLayout usernameLV;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   * Many parameters share the type ConstraintLayout or View, so the argument order in bind's call
   * must match this list exactly; a swap would still compile but wire the wrong view to a field.
   */
  private ActivityUserProfileNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountSettingLV,
      @NonNull ConstraintLayout accountsettingsDataLayout, @NonNull ConstraintLayout appsettings,
      @NonNull ConstraintLayout bookmarkLv, @NonNull ConstraintLayout changefontLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView darkbtnNotify, @NonNull ConstraintLayout darkmodeLv,
      @NonNull View darkmodebottomview, @NonNull ConstraintLayout downloadotherappLayout,
      @NonNull ImageView dummy, @NonNull ConstraintLayout feedbackLayout,
      @NonNull ConstraintLayout generalInfoLV, @NonNull ConstraintLayout generalLayoutData,
      @NonNull ImageView img, @NonNull AppCompatTextView jobNameTextView,
      @NonNull View langaugebottomview, @NonNull AppCompatImageView languageImg,
      @NonNull LinearLayout logout, @NonNull ConstraintLayout privacyLV,
      @NonNull View privacyLVbottomview, @NonNull ConstraintLayout rateappLV,
      @NonNull View rateappbottomview, @NonNull ConstraintLayout selectLayout,
      @NonNull LinearLayout selectrelativelayout, @NonNull View settingsbottomview,
      @NonNull ConstraintLayout shareappLv, @NonNull View shareappbottomview,
      @NonNull ConstraintLayout supportLV, @NonNull ConstraintLayout supportLVData,
      @NonNull ConstraintLayout tcLV, @NonNull View tcLVbottomview,
      @NonNull AppCompatImageView togglebuttonNotify, @NonNull ConstraintLayout toogleBtn,
      @NonNull TextView toogleBtnTextView, @NonNull AppCompatTextView tvEmailProfile,
      @NonNull AppCompatTextView tvTitleFirstnameProfile, @NonNull ImageView tvUserProfile,
      @NonNull ConstraintLayout usernameLV) {
    // Only assignments: the constructor does no lookups or checks of its own and relies on bind
    // for both.
    this.rootView = rootView;
    this.accountSettingLV = accountSettingLV;
    this.accountsettingsDataLayout = accountsettingsDataLayout;
    this.appsettings = appsettings;
    this.bookmarkLv = bookmarkLv;
    this.changefontLayout = changefontLayout;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.darkbtnNotify = darkbtnNotify;
    this.darkmodeLv = darkmodeLv;
    this.darkmodebottomview = darkmodebottomview;
    this.downloadotherappLayout = downloadotherappLayout;
    this.dummy = dummy;
    this.feedbackLayout = feedbackLayout;
    this.generalInfoLV = generalInfoLV;
    this.generalLayoutData = generalLayoutData;
    this.img = img;
    this.jobNameTextView = jobNameTextView;
    this.langaugebottomview = langaugebottomview;
    this.languageImg = languageImg;
    this.logout = logout;
    this.privacyLV = privacyLV;
    this.privacyLVbottomview = privacyLVbottomview;
    this.rateappLV = rateappLV;
    this.rateappbottomview = rateappbottomview;
    this.selectLayout = selectLayout;
    this.selectrelativelayout = selectrelativelayout;
    this.settingsbottomview = settingsbottomview;
    this.shareappLv = shareappLv;
    this.shareappbottomview = shareappbottomview;
    this.supportLV = supportLV;
    this.supportLVData = supportLVData;
    this.tcLV = tcLV;
    this.tcLVbottomview = tcLVbottomview;
    this.togglebuttonNotify = togglebuttonNotify;
    this.toogleBtn = toogleBtn;
    this.toogleBtnTextView = toogleBtnTextView;
    this.tvEmailProfile = tvEmailProfile;
    this.tvTitleFirstnameProfile = tvTitleFirstnameProfile;
    this.tvUserProfile = tvUserProfile;
    this.usernameLV = usernameLV;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params generated from
   * its XML attributes; delegates to the three-argument overload.
   */
  @NonNull
  public static ActivityUserProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent; parent, when given, is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.activity_user_profile_new, parent, false);
    // Attaching by hand keeps root pointing at the layout's root. When attachToParent is true,
    // parent must be non-null, or addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required view is missing the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: the lookups search only below it, and the final cast
   * requires it to be a ConstraintLayout, otherwise ClassCastException is thrown.
   */
  @NonNull
  public static ActivityUserProfileNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block whose last statement is the return: the only way out to the error path below
    // is a break from a failed lookup.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if both
      // languageImg and logout were absent, the exception would name only languageImg, since it is
      // checked first.
      id = R.id.accountSettingLV;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing with this ID is found.
      ConstraintLayout accountSettingLV = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingLV == null) {
        break missingId;
      }

      id = R.id.accountsettingsDataLayout;
      ConstraintLayout accountsettingsDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountsettingsDataLayout == null) {
        break missingId;
      }

      id = R.id.appsettings;
      ConstraintLayout appsettings = ViewBindings.findChildViewById(rootView, id);
      if (appsettings == null) {
        break missingId;
      }

      id = R.id.bookmarkLv;
      ConstraintLayout bookmarkLv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkLv == null) {
        break missingId;
      }

      id = R.id.changefontLayout;
      ConstraintLayout changefontLayout = ViewBindings.findChildViewById(rootView, id);
      if (changefontLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Resource names with underscores map to camel-case fields; renaming the ID in the layout
      // removes R.id.darkbtn_notify, so this reference must change with it.
      id = R.id.darkbtn_notify;
      AppCompatImageView darkbtnNotify = ViewBindings.findChildViewById(rootView, id);
      if (darkbtnNotify == null) {
        break missingId;
      }

      id = R.id.darkmodeLv;
      ConstraintLayout darkmodeLv = ViewBindings.findChildViewById(rootView, id);
      if (darkmodeLv == null) {
        break missingId;
      }

      id = R.id.darkmodebottomview;
      View darkmodebottomview = ViewBindings.findChildViewById(rootView, id);
      if (darkmodebottomview == null) {
        break missingId;
      }

      id = R.id.downloadotherappLayout;
      ConstraintLayout downloadotherappLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadotherappLayout == null) {
        break missingId;
      }

      id = R.id.dummy;
      ImageView dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      ConstraintLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.generalInfoLV;
      ConstraintLayout generalInfoLV = ViewBindings.findChildViewById(rootView, id);
      if (generalInfoLV == null) {
        break missingId;
      }

      id = R.id.generalLayoutData;
      ConstraintLayout generalLayoutData = ViewBindings.findChildViewById(rootView, id);
      if (generalLayoutData == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.jobNameTextView;
      AppCompatTextView jobNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameTextView == null) {
        break missingId;
      }

      id = R.id.langaugebottomview;
      View langaugebottomview = ViewBindings.findChildViewById(rootView, id);
      if (langaugebottomview == null) {
        break missingId;
      }

      id = R.id.languageImg;
      AppCompatImageView languageImg = ViewBindings.findChildViewById(rootView, id);
      if (languageImg == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.privacyLV;
      ConstraintLayout privacyLV = ViewBindings.findChildViewById(rootView, id);
      if (privacyLV == null) {
        break missingId;
      }

      id = R.id.privacyLVbottomview;
      View privacyLVbottomview = ViewBindings.findChildViewById(rootView, id);
      if (privacyLVbottomview == null) {
        break missingId;
      }

      id = R.id.rateappLV;
      ConstraintLayout rateappLV = ViewBindings.findChildViewById(rootView, id);
      if (rateappLV == null) {
        break missingId;
      }

      id = R.id.rateappbottomview;
      View rateappbottomview = ViewBindings.findChildViewById(rootView, id);
      if (rateappbottomview == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      ConstraintLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.selectrelativelayout;
      LinearLayout selectrelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (selectrelativelayout == null) {
        break missingId;
      }

      id = R.id.settingsbottomview;
      View settingsbottomview = ViewBindings.findChildViewById(rootView, id);
      if (settingsbottomview == null) {
        break missingId;
      }

      id = R.id.shareappLv;
      ConstraintLayout shareappLv = ViewBindings.findChildViewById(rootView, id);
      if (shareappLv == null) {
        break missingId;
      }

      id = R.id.shareappbottomview;
      View shareappbottomview = ViewBindings.findChildViewById(rootView, id);
      if (shareappbottomview == null) {
        break missingId;
      }

      id = R.id.supportLV;
      ConstraintLayout supportLV = ViewBindings.findChildViewById(rootView, id);
      if (supportLV == null) {
        break missingId;
      }

      id = R.id.supportLVData;
      ConstraintLayout supportLVData = ViewBindings.findChildViewById(rootView, id);
      if (supportLVData == null) {
        break missingId;
      }

      id = R.id.tcLV;
      ConstraintLayout tcLV = ViewBindings.findChildViewById(rootView, id);
      if (tcLV == null) {
        break missingId;
      }

      id = R.id.tcLVbottomview;
      View tcLVbottomview = ViewBindings.findChildViewById(rootView, id);
      if (tcLVbottomview == null) {
        break missingId;
      }

      id = R.id.togglebutton_notify;
      AppCompatImageView togglebuttonNotify = ViewBindings.findChildViewById(rootView, id);
      if (togglebuttonNotify == null) {
        break missingId;
      }

      id = R.id.toogleBtn;
      ConstraintLayout toogleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toogleBtn == null) {
        break missingId;
      }

      id = R.id.toogleBtnTextView;
      TextView toogleBtnTextView = ViewBindings.findChildViewById(rootView, id);
      if (toogleBtnTextView == null) {
        break missingId;
      }

      id = R.id.tvEmailProfile;
      AppCompatTextView tvEmailProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailProfile == null) {
        break missingId;
      }

      id = R.id.tvTitleFirstnameProfile;
      AppCompatTextView tvTitleFirstnameProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFirstnameProfile == null) {
        break missingId;
      }

      // Typed as ImageView, so the view under tv_user_profile in the layout must be an ImageView
      // or a subclass.
      id = R.id.tv_user_profile;
      ImageView tvUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfile == null) {
        break missingId;
      }

      // usernameLV is the last check; reaching the return below means all forty required views
      // were found.
      id = R.id.usernameLV;
      ConstraintLayout usernameLV = ViewBindings.findChildViewById(rootView, id);
      if (usernameLV == null) {
        break missingId;
      }

      // Every local passed here is non-null, since each lookup above breaks out otherwise; the
      // cast is the only check on the root's own type.
      return new ActivityUserProfileNewBinding((ConstraintLayout) rootView, accountSettingLV,
          accountsettingsDataLayout, appsettings, bookmarkLv, changefontLayout, constraintLayout,
          container, darkbtnNotify, darkmodeLv, darkmodebottomview, downloadotherappLayout, dummy,
          feedbackLayout, generalInfoLV, generalLayoutData, img, jobNameTextView, langaugebottomview,
          languageImg, logout, privacyLV, privacyLVbottomview, rateappLV, rateappbottomview,
          selectLayout, selectrelativelayout, settingsbottomview, shareappLv, shareappbottomview,
          supportLV, supportLVData, tcLV, tcLVbottomview, togglebuttonNotify, toogleBtn,
          toogleBtnTextView, tvEmailProfile, tvTitleFirstnameProfile, tvUserProfile, usernameLV);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
