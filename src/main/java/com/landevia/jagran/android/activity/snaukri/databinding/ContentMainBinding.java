/*
 * Exposes the fragment container of content_main, along with static factories that inflate the
 * layout or bind to an already inflated copy. Each factory delegates to ViewDataBinding with this
 * layout's id. They use the default DataBindingComponent unless a caller passes one to a
 * deprecated overload.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Base type for content_main: the navigation host of the main graph.
 */
public abstract class ContentMainBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragmentContentMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentContentMain = navHostFragmentContentMain;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new root is added to root, which must then be non-null; when
    // false, root only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds or creates the binding for this view and layout id, and the cast narrows
    // it to this type.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
