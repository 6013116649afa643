/*
 * Declares the binding for nav_header_main using data binding rather than plain view binding. It
 * holds the version text, an ImageView and a TextView, and leaves inflation and lookup to
 * ViewDataBinding. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's ID. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appVersion;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Takes views that are already resolved; _bindingComponent and _localFieldCount go unchanged to
   * the ViewDataBinding constructor.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appVersion, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Since this class is abstract, the object returned is an instance of a concrete subclass.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this wraps a view that already exists and creates no new one; the cast
    // narrows the general ViewDataBinding result to this type.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
