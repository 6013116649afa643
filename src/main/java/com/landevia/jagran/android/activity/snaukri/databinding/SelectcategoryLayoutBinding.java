/*
 * Gives typed access to the views of selectcategory_layout: a RecyclerView, a CheckBox, two
 * TextViews and a LinearLayout. The static inflate and bind methods delegate to ViewDataBinding
 * with R.layout.selectcategory_layout. That call builds the binding and passes the five views to
 * the constructor, which stores each in a final field.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landevia.jagran.android.activity.snaukri.R;

public abstract class SelectcategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nextLV;

  @NonNull
  public final TextView nextTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox selectall;

  @NonNull
  public final TextView selecttag;

  /**
   * Views arrive in the order nextLV, nextTV, recyclerView, selectall, selecttag. The two TextView
   * parameters share a type, so swapping them would still compile.
   */
  protected SelectcategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nextLV, TextView nextTV, RecyclerView recyclerView, CheckBox selectall,
      TextView selecttag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextLV = nextLV;
    this.nextTV = nextTV;
    this.recyclerView = recyclerView;
    this.selectall = selectall;
    this.selecttag = selecttag;
  }

  @NonNull
  public static SelectcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. attachToRoot decides whether the new tree is added to root or
    // only receives root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent ends in this call, using R.layout.selectcategory_layout.
    return ViewDataBinding.<SelectcategoryLayoutBinding>inflateInternal(inflater, R.layout.selectcategory_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectcategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return ViewDataBinding.<SelectcategoryLayoutBinding>inflateInternal(inflater, R.layout.selectcategory_layout, null, false, component);
  }

  public static SelectcategoryLayoutBinding bind(@NonNull View view) {
    // Wraps an existing tree, which should be one inflated from selectcategory_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectcategoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if data binding builds a SelectcategoryLayoutBinding for that layout id.
    return (SelectcategoryLayoutBinding)bind(component, view, R.layout.selectcategory_layout);
  }
}
