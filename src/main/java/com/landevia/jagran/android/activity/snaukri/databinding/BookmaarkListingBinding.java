/*
 * Abstract binding for bookmaark_listing that exposes its three views with ids, deleteBtn,
 * noRecordTv and recyclerView, as final fields set once by the protected constructor. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on. The deprecated overloads give
 * R.layout.bookmaark_listing to ViewDataBinding, which creates the concrete subclass.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Base type for the saved-jobs list.
 */
public abstract class BookmaarkListingBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextView noRecordTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters follow alphabetical field order; each view is stored as given and must come from
   * the same inflated tree. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected BookmaarkListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteBtn, TextView noRecordTv, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.noRecordTv = noRecordTv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BookmaarkListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmaarkListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and does not receive the view
    // as a child.
    return ViewDataBinding.<BookmaarkListingBinding>inflateInternal(inflater, R.layout.bookmaark_listing, root, attachToRoot, component);
  }

  @NonNull
  public static BookmaarkListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmaarkListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root is returned unattached.
    return ViewDataBinding.<BookmaarkListingBinding>inflateInternal(inflater, R.layout.bookmaark_listing, null, false, component);
  }

  public static BookmaarkListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmaarkListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a bookmaark_listing layout; the layout id tells the
    // library which binding class to build.
    return (BookmaarkListingBinding)bind(component, view, R.layout.bookmaark_listing);
  }
}
