/*
 * Abstract binding for activity_login that exposes its one view with an id, tvLogin, as a final
 * field set once by the protected constructor. Each inflate and bind overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands
 * R.layout.activity_login to ViewDataBinding, and the data binding library creates the concrete
 * binding. ActivityLoginBindingImpl is the subclass that fills the field.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Base class for the data-binding form of activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLogin;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityLoginBindingImpl passes 0 because the layout has none.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated view but
    // does not receive it as a child.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is returned
    // unattached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_login layout; the layout id tells the
    // library which binding class to build.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
