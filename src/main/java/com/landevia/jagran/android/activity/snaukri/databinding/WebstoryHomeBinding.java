/*
 * Binds the webstory_home layout: a ConstraintLayout root whose children include a ViewPager, a
 * TabLayout, a progress bar, a no-internet label, a footer container and two plain views. Callers
 * either inflate the layout or pass an existing root to bind. bind resolves seven child ids in a
 * fixed order and builds the binding only when every one is found. The first id not found stops
 * the search and is reported by resource name in a NullPointerException. Five of the ids are the
 * ones WebstoryDetailsHomeBinding resolves; progressBar and webstoryhome_category_tabs are the
 * extra two.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.landevia.jagran.android.activity.snaukri.R;

/**
 * A view binding class for the layout file {@code R.layout.webstory_home}.
 */
public final class WebstoryHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerFooterViews;

  @NonNull
  public final ViewPager contentMainViewpager;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final View viewSepratorTabViewpaer;

  @NonNull
  public final TabLayout webstoryhomeCategoryTabs;

  /**
   * Private. Each argument is stored once in a final field, so the references are fixed once bind
   * returns.
   */
  private WebstoryHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerFooterViews, @NonNull ViewPager contentMainViewpager,
      @NonNull TextView noInternetLabel, @NonNull ProgressBar progressBar,
      @NonNull View viewFooter, @NonNull View viewSepratorTabViewpaer,
      @NonNull TabLayout webstoryhomeCategoryTabs) {
    this.rootView = rootView;
    this.containerFooterViews = containerFooterViews;
    this.contentMainViewpager = contentMainViewpager;
    this.noInternetLabel = noInternetLabel;
    this.progressBar = progressBar;
    this.viewFooter = viewFooter;
    this.viewSepratorTabViewpaer = viewSepratorTabViewpaer;
    this.webstoryhomeCategoryTabs = webstoryhomeCategoryTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebstoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebstoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so layout parameters come from parent without adding the view
    // yet. addView below does that when asked, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.webstory_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebstoryHomeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run top to bottom. If all but webstoryhome_category_tabs are found, id ends as
    // R.id.webstoryhome_category_tabs and the exception names that id.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.webstoryhome_category_tabs;
      TabLayout webstoryhomeCategoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (webstoryhomeCategoryTabs == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new WebstoryHomeBinding((ConstraintLayout) rootView, containerFooterViews,
          contentMainViewpager, noInternetLabel, progressBar, viewFooter, viewSepratorTabViewpaer,
          webstoryhomeCategoryTabs);
    }
    // Resolves id to its package:id/name string only on failure, so the success path never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
