/*
 * Declares typed fields for a listing layout on top of the data binding runtime. Eight views,
 * including a LinearLayout, a RecyclerView, a ProgressBar, text views and a ConstraintLayout, are
 * exposed as final fields, while inflation and binding are delegated to ViewDataBinding. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. JobsForYouListingBindingImpl
 * supplies the actual view instances through the protected constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landevia.jagran.android.activity.snaukri.R;

public abstract class JobsForYouListingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomads;

  @NonNull
  public final View bottomview;

  @NonNull
  public final ConstraintLayout constraintLV;

  @NonNull
  public final TextView editCriteria;

  @NonNull
  public final AppCompatTextView editPreferences;

  @NonNull
  public final TextView noRecordTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view fields
   * are assigned once here and never reassigned.
   */
  protected JobsForYouListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomads, View bottomview, ConstraintLayout constraintLV, TextView editCriteria,
      AppCompatTextView editPreferences, TextView noRecordTv, ProgressBar progressBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomads = bottomads;
    this.bottomview = bottomview;
    this.constraintLV = constraintLV;
    this.editCriteria = editCriteria;
    this.editPreferences = editPreferences;
    this.noRecordTv = noRecordTv;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static JobsForYouListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that both public inflate paths end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobsForYouListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.jobs_for_you_listing under root and returns the binding
    // built for it. The type argument only fixes the static return type.
    return ViewDataBinding.<JobsForYouListingBinding>inflateInternal(inflater, R.layout.jobs_for_you_listing, root, attachToRoot, component);
  }

  @NonNull
  public static JobsForYouListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobsForYouListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path, with no parent and no attaching, so the returned root has
    // no parent layout params.
    return ViewDataBinding.<JobsForYouListingBinding>inflateInternal(inflater, R.layout.jobs_for_you_listing, null, false, component);
  }

  public static JobsForYouListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobsForYouListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the view, and the result is cast
    // to this type.
    return (JobsForYouListingBinding)bind(component, view, R.layout.jobs_for_you_listing);
  }
}
