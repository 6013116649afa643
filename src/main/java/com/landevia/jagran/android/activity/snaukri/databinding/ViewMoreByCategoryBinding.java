/*
 * Holds typed references to the eleven views of the view_more_by_category layout, and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Every inflate and bind overload ends in ViewDataBinding's shared inflateInternal or bind
 * routine with this layout id. That routine picks the concrete subclass and fills the final fields
 * through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil's default component, so callers normally use those rather than the deprecated
 * ones.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landevia.jagran.android.activity.snaukri.R;

public abstract class ViewMoreByCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomads;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView noRecordTv;

  @NonNull
  public final Spinner partySpinner;

  @NonNull
  public final RelativeLayout partyType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final TextView selecttag;

  @NonNull
  public final View viewids;

  @NonNull
  public final View viewids1;

  /**
   * Called only by a subclass. Each view argument is stored once in a final field, so these
   * references stay fixed for the binding's lifetime, and _localFieldCount goes to the base class
   * unchanged.
   */
  protected ViewMoreByCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomads, ImageView img, TextView noRecordTv, Spinner partySpinner,
      RelativeLayout partyType, ProgressBar progressBar, RecyclerView recyclerView,
      ConstraintLayout selectLayout, TextView selecttag, View viewids, View viewids1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomads = bottomads;
    this.img = img;
    this.noRecordTv = noRecordTv;
    this.partySpinner = partySpinner;
    this.partyType = partyType;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.selecttag = selecttag;
    this.viewids = viewids;
    this.viewids1 = viewids1;
  }

  @NonNull
  public static ViewMoreByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. Root supplies layout parameters,
    // and attachToRoot decides whether the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMoreByCategoryBinding>inflateInternal(inflater, R.layout.view_more_by_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMoreByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and gets no layout
    // parameters from one; the caller must add it to a container.
    return ViewDataBinding.<ViewMoreByCategoryBinding>inflateInternal(inflater, R.layout.view_more_by_category, null, false, component);
  }

  public static ViewMoreByCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoreByCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_more_by_category layout; the base bind returns
    // a general ViewDataBinding, hence the cast.
    return (ViewMoreByCategoryBinding)bind(component, view, R.layout.view_more_by_category);
  }
}
