/*
 * Binds the webstory_details_home layout: a ConstraintLayout root with a ViewPager, a footer
 * container, a no-internet label and two plain views. bind searches the five child ids in a fixed
 * order and returns only when all of them are found. Otherwise it throws NullPointerException with
 * the resource name of the first missing id. These are the same five ids that WebstoryHomeBinding
 * looks up, minus its progress bar and tab layout.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * A view binding class for the layout file {@code R.layout.webstory_details_home}.
 */
public final class WebstoryDetailsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerFooterViews;

  @NonNull
  public final ViewPager contentMainViewpager;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final View viewSepratorTabViewpaer;

  /**
   * Private; only bind calls it, after each required view has been found non-null.
   */
  private WebstoryDetailsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerFooterViews, @NonNull ViewPager contentMainViewpager,
      @NonNull TextView noInternetLabel, @NonNull View viewFooter,
      @NonNull View viewSepratorTabViewpaer) {
    this.rootView = rootView;
    this.containerFooterViews = containerFooterViews;
    this.contentMainViewpager = contentMainViewpager;
    this.noInternetLabel = noInternetLabel;
    this.viewFooter = viewFooter;
    this.viewSepratorTabViewpaer = viewSepratorTabViewpaer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebstoryDetailsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebstoryDetailsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. Attaching happens through addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.webstory_details_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebstoryDetailsHomeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Order matters for the error. If container_footer_views and contentMainViewpager are found
    // but no_internet_label is absent, id stays R.id.no_internet_label and the last two lookups
    // are skipped.
    missingId: {
      id = R.id.container_footer_views;
      FrameLayout containerFooterViews = ViewBindings.findChildViewById(rootView, id);
      if (containerFooterViews == null) {
        break missingId;
      }

      id = R.id.contentMainViewpager;
      ViewPager contentMainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (contentMainViewpager == null) {
        break missingId;
      }

      id = R.id.no_internet_label;
      TextView noInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLabel == null) {
        break missingId;
      }

      id = R.id.view_footer;
      View viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      id = R.id.view_seprator_tab_viewpaer;
      View viewSepratorTabViewpaer = ViewBindings.findChildViewById(rootView, id);
      if (viewSepratorTabViewpaer == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new WebstoryDetailsHomeBinding((ConstraintLayout) rootView, containerFooterViews,
          contentMainViewpager, noInternetLabel, viewFooter, viewSepratorTabViewpaer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
