/*
 * Abstract binding for app_bar_main. It has one final field for each view with an id, plus
 * contentMain, the binding of the included content_main layout, and the protected constructor sets
 * each of them once. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins give
 * R.layout.app_bar_main to ViewDataBinding to build the concrete binding, and
 * AppBarMainBindingImpl is that subclass.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Base type for app_bar_main: the toolbar with its title and icons, and the included navigation
 * host (content_main).
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view; views inside content_main are reached through its own
   * fields.
   */
  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final ImageView darkmodeimageview;

  @NonNull
  public final ImageView fontimageview;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ImageView saveJobimage;

  @NonNull
  public final ImageView shareimageview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters run in alphabetical order of field name, which is the order AppBarMainBindingImpl
   * uses when passing them; that subclass passes a _localFieldCount of 1.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentMainBinding contentMain, ImageView darkmodeimageview, ImageView fontimageview, ImageView profile, ImageView saveJobimage, ImageView shareimageview, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    this.darkmodeimageview = darkmodeimageview;
    this.fontimageview = fontimageview;
    this.profile = profile;
    this.saveJobimage = saveJobimage;
    this.shareimageview = shareimageview;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true, in which case the inflated
    // view is added to it.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root comes back detached.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an app_bar_main layout; the layout id selects the
    // binding class.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
