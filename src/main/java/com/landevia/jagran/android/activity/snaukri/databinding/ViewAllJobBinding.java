/*
 * Declares the data binding type for the job list layout, exposing sixteen view fields. These
 * include a nested HandPickedJobsItemLayoutBinding, two RecyclerViews and a ProgressBar. A
 * concrete subclass fills the fields through the protected constructor. Callers obtain instances
 * from the static inflate and bind methods, which route through ViewDataBinding with this layout's
 * id so that the library selects the implementation. Overloads without a component argument use
 * DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landevia.jagran.android.activity.snaukri.R;

public abstract class ViewAllJobBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomads;

  @NonNull
  public final View bottomview;

  @NonNull
  public final ConstraintLayout constraintLV;

  @NonNull
  public final AppCompatImageView favouriteImg;

  /**
   * A nested binding, not a View: it wraps the included layout, and the subclass forwards
   * invalidation and execution to it.
   */
  @NonNull
  public final HandPickedJobsItemLayoutBinding handpickedJob;

  @NonNull
  public final ConstraintLayout handpickedLayout;

  @NonNull
  public final RecyclerView inspirationalQuotesRv;

  @NonNull
  public final AppCompatTextView meaage;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final TextView noRecordTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView select;

  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final AppCompatImageView shareImge;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The subclass
   * passes 1 for handpickedJob, and all sixteen view fields are stored as given.
   */
  protected ViewAllJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomads, View bottomview, ConstraintLayout constraintLV,
      AppCompatImageView favouriteImg, HandPickedJobsItemLayoutBinding handpickedJob,
      ConstraintLayout handpickedLayout, RecyclerView inspirationalQuotesRv,
      AppCompatTextView meaage, ConstraintLayout messageLayout, TextView noRecordTv,
      ProgressBar progressBar, RecyclerView recyclerView, TextView select,
      ConstraintLayout selectLayout, AppCompatImageView shareImge, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomads = bottomads;
    this.bottomview = bottomview;
    this.constraintLV = constraintLV;
    this.favouriteImg = favouriteImg;
    this.handpickedJob = handpickedJob;
    this.handpickedLayout = handpickedLayout;
    this.inspirationalQuotesRv = inspirationalQuotesRv;
    this.meaage = meaage;
    this.messageLayout = messageLayout;
    this.noRecordTv = noRecordTv;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.select = select;
    this.selectLayout = selectLayout;
    this.shareImge = shareImge;
    this.title = title;
  }

  @NonNull
  public static ViewAllJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app has set one on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAllJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the library associates with it,
    // cast to this type.
    return ViewDataBinding.<ViewAllJobBinding>inflateInternal(inflater, R.layout.view_all_job, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAllJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in a detached root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAllJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached, with no container layout
    // params.
    return ViewDataBinding.<ViewAllJobBinding>inflateInternal(inflater, R.layout.view_all_job, null, false, component);
  }

  public static ViewAllJobBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAllJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the given view; the result is
    // cast to this type.
    return (ViewAllJobBinding)bind(component, view, R.layout.view_all_job);
  }
}
