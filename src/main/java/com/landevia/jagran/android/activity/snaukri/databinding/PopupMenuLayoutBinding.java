/*
 * Gives two ways to get a popup menu binding. The inflate overloads build a new view tree from
 * R.layout.popup_menu_layout through inflateInternal, and the bind overloads wrap a tree that
 * already exists. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent and pass it to the deprecated Object-typed forms, which do
 * the work. No view fields are declared here, so callers get only the root and what
 * ViewDataBinding itself provides.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Base class for the data-binding form of popup_menu_layout. Its users look the views up by id.
 */
public abstract class PopupMenuLayoutBinding extends ViewDataBinding {
  /**
   * The count is the number of observable local fields the subclass watches, and it is handed
   * unchanged to ViewDataBinding.
   */
  protected PopupMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMenuLayoutBinding>inflateInternal(inflater, R.layout.popup_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root is built without any parent's layout
    // parameters and is returned detached.
    return ViewDataBinding.<PopupMenuLayoutBinding>inflateInternal(inflater, R.layout.popup_menu_layout, null, false, component);
  }

  public static PopupMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PopupMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the popup menu layout id, so the binding it creates is the one for
    // this layout and the downcast holds.
    return (PopupMenuLayoutBinding)bind(component, view, R.layout.popup_menu_layout);
  }
}
