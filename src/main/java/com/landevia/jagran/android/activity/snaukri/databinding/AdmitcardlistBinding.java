/*
 * Declares the data-binding class for the admitcardlist layout, holding typed references to its
 * list, progress bar, search area, top layout and bottom ad container. Every inflate and bind
 * overload ends in a library call keyed to R.layout.admitcardlist. The overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent(). The class is abstract,
 * so the objects these calls return belong to a concrete subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landevia.jagran.android.activity.snaukri.R;

public abstract class AdmitcardlistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomads;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView searchLayoutTv;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * views passed here are stored once and never reassigned.
   */
  protected AdmitcardlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomads, ProgressBar progressBar, RecyclerView recyclerView,
      ConstraintLayout searchLayout, TextView searchLayoutTv, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomads = bottomads;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.searchLayoutTv = searchLayoutTv;
    this.topLayout = topLayout;
  }

  @NonNull
  public static AdmitcardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdmitcardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding library, attaching it to root
    // only when attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<AdmitcardlistBinding>inflateInternal(inflater, R.layout.admitcardlist, root, attachToRoot, component);
  }

  @NonNull
  public static AdmitcardlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdmitcardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdmitcardlistBinding>inflateInternal(inflater, R.layout.admitcardlist, null, false, component);
  }

  public static AdmitcardlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AdmitcardlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for this view and layout id being of this type; if
    // it is not, the cast throws ClassCastException.
    return (AdmitcardlistBinding)bind(component, view, R.layout.admitcardlist);
  }
}
