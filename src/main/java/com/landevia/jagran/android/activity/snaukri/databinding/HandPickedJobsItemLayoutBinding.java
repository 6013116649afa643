/*
 * Declares the typed view fields for the hand_picked_jobs_item_layout layout as an abstract
 * ViewDataBinding, leaving the actual mapping to a concrete subclass. Every static inflate and
 * bind overload passes this layout's resource id into the ViewDataBinding machinery. That
 * machinery creates the subclass instance, which fills these fields through the protected
 * constructor. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the ones that take an explicit component are
 * deprecated. Apart from two standalone text views, the fields form five groups, each made of a
 * ConstraintLayout, a nextClick ConstraintLayout and an AppCompatTextView.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;

public abstract class HandPickedJobsItemLayoutBinding extends ViewDataBinding {
  /**
   * The root view of the layout; the subclass supplies the first slot of its mapped views here.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout expiredJobsLayout;

  @NonNull
  public final AppCompatTextView expiredTodayJobTextView;

  @NonNull
  public final AppCompatTextView newJobTextView;

  @NonNull
  public final ConstraintLayout newjobsLayout;

  @NonNull
  public final ConstraintLayout nextClick;

  @NonNull
  public final ConstraintLayout nextClick1;

  @NonNull
  public final ConstraintLayout nextClick2;

  @NonNull
  public final ConstraintLayout nextClick3;

  @NonNull
  public final ConstraintLayout nextClick4;

  @NonNull
  public final AppCompatTextView privateJobTextView;

  @NonNull
  public final ConstraintLayout privateJobsLayout;

  @NonNull
  public final AppCompatTextView recentSearchJobTextView;

  @NonNull
  public final ConstraintLayout recentSearchJobsLayout;

  @NonNull
  public final AppCompatTextView recomendedJobTextView;

  @NonNull
  public final ConstraintLayout recomendedJobsLayout;

  @NonNull
  public final AppCompatTextView textViewUserName;

  @NonNull
  public final AppCompatTextView welcomeMessage;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the concrete
   * subclass passes 0. The view arguments are stored in the order given, so callers must pass them
   * in exactly this order.
   */
  protected HandPickedJobsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ConstraintLayout expiredJobsLayout,
      AppCompatTextView expiredTodayJobTextView, AppCompatTextView newJobTextView,
      ConstraintLayout newjobsLayout, ConstraintLayout nextClick, ConstraintLayout nextClick1,
      ConstraintLayout nextClick2, ConstraintLayout nextClick3, ConstraintLayout nextClick4,
      AppCompatTextView privateJobTextView, ConstraintLayout privateJobsLayout,
      AppCompatTextView recentSearchJobTextView, ConstraintLayout recentSearchJobsLayout,
      AppCompatTextView recomendedJobTextView, ConstraintLayout recomendedJobsLayout,
      AppCompatTextView textViewUserName, AppCompatTextView welcomeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.expiredJobsLayout = expiredJobsLayout;
    this.expiredTodayJobTextView = expiredTodayJobTextView;
    this.newJobTextView = newJobTextView;
    this.newjobsLayout = newjobsLayout;
    this.nextClick = nextClick;
    this.nextClick1 = nextClick1;
    this.nextClick2 = nextClick2;
    this.nextClick3 = nextClick3;
    this.nextClick4 = nextClick4;
    this.privateJobTextView = privateJobTextView;
    this.privateJobsLayout = privateJobsLayout;
    this.recentSearchJobTextView = recentSearchJobTextView;
    this.recentSearchJobsLayout = recentSearchJobsLayout;
    this.recomendedJobTextView = recomendedJobTextView;
    this.recomendedJobsLayout = recomendedJobsLayout;
    this.textViewUserName = textViewUserName;
    this.welcomeMessage = welcomeMessage;
  }

  @NonNull
  public static HandPickedJobsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HandPickedJobsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. Here attachToRoot is handed to
    // the inflater itself rather than done through a separate addView.
    return ViewDataBinding.<HandPickedJobsItemLayoutBinding>inflateInternal(inflater, R.layout.hand_picked_jobs_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HandPickedJobsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HandPickedJobsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, then binds.
    return ViewDataBinding.<HandPickedJobsItemLayoutBinding>inflateInternal(inflater, R.layout.hand_picked_jobs_item_layout, null, false, component);
  }

  public static HandPickedJobsItemLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HandPickedJobsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to a subclass of this type.
    return (HandPickedJobsItemLayoutBinding)bind(component, view, R.layout.hand_picked_jobs_item_layout);
  }
}
