/*
 * Declares the data-binding contract for the webviewgcm layout: two final public fields hold the
 * WebView and the binding of the included progress container, and static inflate and bind methods
 * create or attach an instance. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take it as Object. Those
 * overloads hand the layout id R.layout.webviewgcm to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. WebviewgcmBindingImpl sets both fields through the constructor.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Base class for the data-binding form of webviewgcm. progressContainer is the included
 * progress_container layout.
 */
public abstract class WebviewgcmBinding extends ViewDataBinding {
  /**
   * Built by the subclass with ProgressContainerBinding.bind on the view with id
   * R.id.progressContainer; the subclass passes null if that view is absent.
   */
  @NonNull
  public final ProgressContainerBinding progressContainer;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is how many observable fields the binding tracks; WebviewgcmBindingImpl
   * passes 0.
   */
  protected WebviewgcmBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressContainerBinding progressContainer, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressContainer = progressContainer;
    this.webView = webView;
  }

  @NonNull
  public static WebviewgcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static WebviewgcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebviewgcmBinding>inflateInternal(inflater, R.layout.webviewgcm, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewgcmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static WebviewgcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated tree comes back unattached and no parent's
    // layout params apply to it.
    return ViewDataBinding.<WebviewgcmBinding>inflateInternal(inflater, R.layout.webviewgcm, null, false, component);
  }

  public static WebviewgcmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static WebviewgcmBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebviewgcmBinding)bind(component, view, R.layout.webviewgcm);
  }
}
