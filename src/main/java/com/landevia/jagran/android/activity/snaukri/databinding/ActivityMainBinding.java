/*
 * Abstract binding for activity_main that holds each view with an id as a final field, set once by
 * the protected constructor, whose parameters follow alphabetical order of field name. appBarMain
 * and navHeaderMainLayout are bindings of included layouts rather than views, so the toolbar's and
 * the header's views are reached through their own fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins give
 * R.layout.activity_main to ViewDataBinding, and the library builds the concrete subclass.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Base type for activity_main: the drawer, the included app bar and side-menu header, the side
 * menu icons and its two lists. ActivityMainBindingImpl maps the views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Through this field, appBarMain.contentMain reaches the navigation host, which is nested two
   * includes deep.
   */
  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final ImageView backDialogue;

  @NonNull
  public final ImageView backbuttonfromsettings;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView lstMenuItems;

  @NonNull
  public final NavHeaderMainBinding navHeaderMainLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final ImageView savedjobs;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final RecyclerView settingslstMenuItems;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each argument is
   * stored as given and must come from the same inflated activity_main tree.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainBinding appBarMain, ImageView backDialogue, ImageView backbuttonfromsettings, DrawerLayout drawerLayout, RecyclerView lstMenuItems, NavHeaderMainBinding navHeaderMainLayout, NavigationView navView, ImageView notification, ImageView savedjobs, ImageView settings, RecyclerView settingslstMenuItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.backDialogue = backDialogue;
    this.backbuttonfromsettings = backbuttonfromsettings;
    this.drawerLayout = drawerLayout;
    this.lstMenuItems = lstMenuItems;
    this.navHeaderMainLayout = navHeaderMainLayout;
    this.navView = navView;
    this.notification = notification;
    this.savedjobs = savedjobs;
    this.settings = settings;
    this.settingslstMenuItems = settingslstMenuItems;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // also added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is returned detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_main layout; the layout id tells the
    // library which binding class to build.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
