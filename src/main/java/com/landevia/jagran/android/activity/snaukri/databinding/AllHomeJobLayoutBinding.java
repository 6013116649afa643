/*
 * Abstract binding for all_home_job_layout that exposes its four views with ids (bottomads,
 * progressBar, recyclerView and searchLayoutTv) as final fields, each set once by the protected
 * constructor. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. The deprecated overloads hand
 * R.layout.all_home_job_layout to ViewDataBinding, and the library picks the concrete class, such
 * as AllHomeJobLayoutBindingImpl.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Base class for the data-binding form of all_home_job_layout, the home jobs feed.
 */
public abstract class AllHomeJobLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomads;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchLayoutTv;

  /**
   * The views are stored as given and must come from the same inflated tree; _localFieldCount is
   * the number of observable fields the subclass tracks, 0 for AllHomeJobLayoutBindingImpl.
   */
  protected AllHomeJobLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomads, ProgressBar progressBar, RecyclerView recyclerView, TextView searchLayoutTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomads = bottomads;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchLayoutTv = searchLayoutTv;
  }

  @NonNull
  public static AllHomeJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AllHomeJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<AllHomeJobLayoutBinding>inflateInternal(inflater, R.layout.all_home_job_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AllHomeJobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AllHomeJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no layout parameters from
    // a container.
    return ViewDataBinding.<AllHomeJobLayoutBinding>inflateInternal(inflater, R.layout.all_home_job_layout, null, false, component);
  }

  public static AllHomeJobLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AllHomeJobLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an all_home_job_layout layout; the layout id tells the
    // library which binding class to build.
    return (AllHomeJobLayoutBinding)bind(component, view, R.layout.all_home_job_layout);
  }
}
