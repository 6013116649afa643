/*
 * Binds the active_job_view_pager layout and exposes its TabLayout, RecyclerView,
 * ConstraintLayouts, LinearLayouts, text views and image views as typed fields under a
 * ConstraintLayout root. Either inflate method builds the tree and calls bind, or a caller passes
 * an existing root to bind. bind looks up the fifteen children one by one in field order and
 * returns a fully populated instance. If any lookup fails, it throws at once with the resource
 * name of that id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Instances exist only through bind, so holding one means all fifteen child lookups succeeded; the
 * fields never change afterwards.
 */
public final class ActiveJobViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout activeJobTabs;

  @NonNull
  public final LinearLayout bottomcrop;

  @NonNull
  public final LinearLayout bottomcrop1;

  @NonNull
  public final View bottomview;

  @NonNull
  public final ConstraintLayout catREcyclerViewLV;

  /**
   * A descendant found by id, distinct from the root: findChildViewById searches the root's
   * children, so it never returns rootView itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imagecategoryicon;

  @NonNull
  public final AppCompatTextView jobNameTextView;

  @NonNull
  public final ConstraintLayout jobcardview;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final TextView viewmoreTV;

  @NonNull
  public final ImageView viewmoreimg;

  private ActiveJobViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout activeJobTabs, @NonNull LinearLayout bottomcrop,
      @NonNull LinearLayout bottomcrop1, @NonNull View bottomview,
      @NonNull ConstraintLayout catREcyclerViewLV, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imagecategoryicon, @NonNull AppCompatTextView jobNameTextView,
      @NonNull ConstraintLayout jobcardview, @NonNull TextView noInternetLabel,
      @NonNull TextView nodata, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout selectLayout, @NonNull TextView viewmoreTV,
      @NonNull ImageView viewmoreimg) {
    this.rootView = rootView;
    this.activeJobTabs = activeJobTabs;
    this.bottomcrop = bottomcrop;
    this.bottomcrop1 = bottomcrop1;
    this.bottomview = bottomview;
    this.catREcyclerViewLV = catREcyclerViewLV;
    this.constraintLayout = constraintLayout;
    this.imagecategoryicon = imagecategoryicon;
    this.jobNameTextView = jobNameTextView;
    this.jobcardview = jobcardview;
    this.noInternetLabel = noInternetLabel;
    this.nodata = nodata;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.viewmoreTV = viewmoreTV;
    this.viewmoreimg = viewmoreimg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveJobViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveJobViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root view, not parent, which bind needs to
    // cast; parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.active_job_view_pager, parent, false);
    // Attaching calls addView on parent, so attachToParent true with a null parent cannot work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveJobViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break skips the rest. For example, if bottomcrop1 is
    // absent, activeJob_tabs and bottomcrop are found, id then holds the id of bottomcrop1, and
    // the exception names that id even if later views are also missing.
    missingId: {
      id = R.id.activeJob_tabs;
      TabLayout activeJobTabs = ViewBindings.findChildViewById(rootView, id);
      if (activeJobTabs == null) {
        break missingId;
      }

      id = R.id.bottomcrop;
      LinearLayout bottomcrop = ViewBindings.findChildViewById(rootView, id);
      if (bottomcrop == null) {
        break missingId;
      }

      id = R.id.bottomcrop1;
      LinearLayout bottomcrop1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomcrop1 == null) {
        break missingId;
      }

      id = R.id.bottomview;
      View bottomview = ViewBindings.findChildViewById(rootView, id);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.catREcyclerViewLV;
      ConstraintLayout catREcyclerViewLV = ViewBindings.findChildViewById(rootView, id);
      if (catREcyclerViewLV == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imagecategoryicon;
      ImageView imagecategoryicon = ViewBindings.findChildViewById(rootView, id);
      if (imagecategoryicon == null) {
        break missingId;
      }

      id = R.id.jobNameTextView;
      AppCompatTextView jobNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameTextView == null) {
        break missingId;
      }

      id = R.id.jobcardview;
      ConstraintLayout jobcardview = ViewBindings.findChildViewById(rootView, id);
      if (jobcardview == null) {
        break missingId;
      }

      // The layout id is no_internet_label while the field is noInternetLabel; renaming the id in
      // the layout must be matched here.
      id = R.id.no_internet_label;
      TextView noInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLabel == null) {
        break missingId;
      }

      id = R.id.nodata;
      TextView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      ConstraintLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.viewmoreTV;
      TextView viewmoreTV = ViewBindings.findChildViewById(rootView, id);
      if (viewmoreTV == null) {
        break missingId;
      }

      id = R.id.viewmoreimg;
      ImageView viewmoreimg = ViewBindings.findChildViewById(rootView, id);
      if (viewmoreimg == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so it must itself be a ConstraintLayout or a
      // ClassCastException is thrown.
      return new ActiveJobViewPagerBinding((ConstraintLayout) rootView, activeJobTabs, bottomcrop,
          bottomcrop1, bottomview, catREcyclerViewLV, constraintLayout, imagecategoryicon,
          jobNameTextView, jobcardview, noInternetLabel, nodata, recyclerView, selectLayout,
          viewmoreTV, viewmoreimg);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
