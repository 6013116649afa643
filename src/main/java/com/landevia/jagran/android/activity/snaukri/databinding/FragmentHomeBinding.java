/*
 * Holds typed references to the views of the fragment_home layout, so callers can reach them
 * without their own lookups. Both inflate overloads turn the layout resource into a view tree and
 * pass its root to bind. bind looks up each required child by id in a fixed order, then builds the
 * instance through the private constructor. The search dashboard child is exposed through its own
 * nested binding rather than as a raw view. If any required view is absent, bind throws instead of
 * returning a half-filled object, so every public field is set once an instance exists.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.landevia.jagran.android.activity.snaukri.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerFooterViews;

  @NonNull
  public final ViewPager contentMainViewpager;

  @NonNull
  public final TabLayout homeCategoryTabs;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final LinearLayout searchLayoutviewpager;

  /**
   * Nested binding over the included search dashboard view, created by
   * SearchdatadashboardlayoutBinding.bind while this class binds.
   */
  @NonNull
  public final SearchdatadashboardlayoutBinding searchdatadashboardlayout;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final View viewSepratorTabViewpaer;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerFooterViews, @NonNull ViewPager contentMainViewpager,
      @NonNull TabLayout homeCategoryTabs, @NonNull TextView noInternetLabel,
      @NonNull LinearLayout searchLayoutviewpager,
      @NonNull SearchdatadashboardlayoutBinding searchdatadashboardlayout,
      @NonNull View viewFooter, @NonNull View viewSepratorTabViewpaer) {
    this.rootView = rootView;
    this.containerFooterViews = containerFooterViews;
    this.contentMainViewpager = contentMainViewpager;
    this.homeCategoryTabs = homeCategoryTabs;
    this.noInternetLabel = noInternetLabel;
    this.searchLayoutviewpager = searchLayoutviewpager;
    this.searchdatadashboardlayout = searchdatadashboardlayout;
    this.viewFooter = viewFooter;
    this.viewSepratorTabViewpaer = viewSepratorTabViewpaer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so no parent is available for building the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent is used only to create layout
    // params. Attaching happens below through addView, and only when attachToParent is true; in
    // that case the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id is stored in id before its lookup, so the id still holds the failing lookup after a
    // break. The views are checked in this order, so if two are missing, only the earlier one in
    // this order is reported.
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

      id = R.id.home_category_tabs;
      TabLayout homeCategoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoryTabs == null) {
        break missingId;
      }

      id = R.id.no_internet_label;
      TextView noInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLabel == null) {
        break missingId;
      }

      id = R.id.searchLayoutviewpager;
      LinearLayout searchLayoutviewpager = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutviewpager == null) {
        break missingId;
      }

      id = R.id.searchdatadashboardlayout;
      View searchdatadashboardlayout = ViewBindings.findChildViewById(rootView, id);
      if (searchdatadashboardlayout == null) {
        break missingId;
      }
      // The included view is found as a plain View and then bound on its own. A failure inside
      // that nested bind is thrown from here, before the footer ids are checked.
      SearchdatadashboardlayoutBinding binding_searchdatadashboardlayout = SearchdatadashboardlayoutBinding.bind(searchdatadashboardlayout);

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

      // The cast of rootView to ConstraintLayout runs only after every lookup succeeds.
      return new FragmentHomeBinding((ConstraintLayout) rootView, containerFooterViews,
          contentMainViewpager, homeCategoryTabs, noInternetLabel, searchLayoutviewpager,
          binding_searchdatadashboardlayout, viewFooter, viewSepratorTabViewpaer);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
