/*
 * Holds the two views of the searchdatadashboardlayout layout, a ConstraintLayout and a TextView,
 * and provides static methods that inflate that layout or wrap a tree already inflated from it.
 * Every path ends in ViewDataBinding, which builds the binding for
 * R.layout.searchdatadashboardlayout and fills the two final fields through the constructor.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;

public abstract class SearchdatadashboardlayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView searchLayoutTv;

  /**
   * A subclass supplies the two views already cast to these types; they are stored once and never
   * reassigned.
   */
  protected SearchdatadashboardlayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout searchLayout, TextView searchLayoutTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.searchLayoutTv = searchLayoutTv;
  }

  @NonNull
  public static SearchdatadashboardlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout parameters
    // for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchdatadashboardlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the no-parent variant below, and both use
    // R.layout.searchdatadashboardlayout.
    return ViewDataBinding.<SearchdatadashboardlayoutBinding>inflateInternal(inflater, R.layout.searchdatadashboardlayout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchdatadashboardlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchdatadashboardlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<SearchdatadashboardlayoutBinding>inflateInternal(inflater, R.layout.searchdatadashboardlayout, null, false, component);
  }

  public static SearchdatadashboardlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchdatadashboardlayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For this cast to hold, the view passed in should come from searchdatadashboardlayout.
    return (SearchdatadashboardlayoutBinding)bind(component, view, R.layout.searchdatadashboardlayout);
  }
}
