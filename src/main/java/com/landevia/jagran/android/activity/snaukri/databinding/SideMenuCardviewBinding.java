/*
 * Gives typed, non-null access to the twelve views with ids in side_menu_cardview plus its root
 * LinearLayout. Both inflate overloads create the tree without attaching it, add it to the parent
 * if asked, and then call bind. bind is also the entry point for a tree inflated elsewhere. It
 * looks up the ids one at a time in a fixed order and builds the binding only when every one is
 * found; the first missing id stops the search and is named in a NullPointerException. All fields
 * are final and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Typed references to the views of side_menu_cardview, one side menu row.
 */
public final class SideMenuCardviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View bottomview;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ImageView dummy;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AppCompatTextView jobNameTextView;

  @NonNull
  public final AppCompatImageView languageImg;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final LinearLayout selectrelativelayout;

  @NonNull
  public final AppCompatImageView togglebuttonNotify;

  @NonNull
  public final LinearLayout toogleBtn;

  @NonNull
  public final TextView toogleBtnTextView;

  @NonNull
  public final View topview;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private SideMenuCardviewBinding(@NonNull LinearLayout rootView, @NonNull View bottomview, @NonNull LinearLayout constraintLayout, @NonNull ImageView dummy, @NonNull ImageView img, @NonNull AppCompatTextView jobNameTextView, @NonNull AppCompatImageView languageImg, @NonNull LinearLayout selectLayout, @NonNull LinearLayout selectrelativelayout, @NonNull AppCompatImageView togglebuttonNotify, @NonNull LinearLayout toogleBtn, @NonNull TextView toogleBtnTextView, @NonNull View topview) {
    this.rootView = rootView;
    this.bottomview = bottomview;
    this.constraintLayout = constraintLayout;
    this.dummy = dummy;
    this.img = img;
    this.jobNameTextView = jobNameTextView;
    this.languageImg = languageImg;
    this.selectLayout = selectLayout;
    this.selectrelativelayout = selectrelativelayout;
    this.togglebuttonNotify = togglebuttonNotify;
    this.toogleBtn = toogleBtn;
    this.toogleBtnTextView = toogleBtnTextView;
    this.topview = topview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters. The separate addView
    // then attaches the root when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.side_menu_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuCardviewBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // The lookups run in field order. On the first null, break leaves the block with id naming
    // that view, and the ids after it are not searched.
    missingId: {
      id = R.id.bottomview;
      View bottomview = ViewBindings.findChildViewById(rootView, id);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // findChildViewById returns whatever type the result is assigned to, so a view of the wrong
      // class under this id fails with a ClassCastException here rather than with the missing-view
      // message.
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dummy;
      ImageView dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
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

      id = R.id.languageImg;
      AppCompatImageView languageImg = ViewBindings.findChildViewById(rootView, id);
      if (languageImg == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.selectrelativelayout;
      LinearLayout selectrelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (selectrelativelayout == null) {
        break missingId;
      }

      // The resource id is togglebutton_notify while the field is togglebuttonNotify; only this
      // lookup links the two names.
      id = R.id.togglebutton_notify;
      AppCompatImageView togglebuttonNotify = ViewBindings.findChildViewById(rootView, id);
      if (togglebuttonNotify == null) {
        break missingId;
      }

      id = R.id.toogleBtn;
      LinearLayout toogleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toogleBtn == null) {
        break missingId;
      }

      id = R.id.toogleBtnTextView;
      TextView toogleBtnTextView = ViewBindings.findChildViewById(rootView, id);
      if (toogleBtnTextView == null) {
        break missingId;
      }

      id = R.id.topview;
      View topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout's top element is not a
      // LinearLayout, even when all twelve children exist.
      return new SideMenuCardviewBinding((LinearLayout) rootView, bottomview, constraintLayout, dummy, img, jobNameTextView, languageImg, selectLayout, selectrelativelayout, togglebuttonNotify, toogleBtn, toogleBtnTextView, topview);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
