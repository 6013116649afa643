/*
 * Holds typed references to the views of the search_jobs_layout layout and supplies the static
 * methods that create them. The inflate overloads build a new view tree from
 * R.layout.search_jobs_layout through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * tree that already exists. Both paths return a binding whose fields are final and assigned once
 * in the constructor, so callers read widgets such as the keyword box, the from and to date rows
 * and the radio group directly instead of looking them up by id.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Abstract, so a subclass supplies the located views; this type only fixes the field set and the
 * factory methods.
 */
public abstract class SearchJobsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allactiveJobs;

  @NonNull
  public final View bottomview;

  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final TextView clearsearch;

  @NonNull
  public final ConstraintLayout dateSelecction;

  @NonNull
  public final ConstraintLayout fromdate;

  @NonNull
  public final TextView fromdateTv;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final TextView messageLayout;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatEditText seacrhKeyword;

  @NonNull
  public final ConstraintLayout searchFunctionalLV;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ConstraintLayout searchQualificationLV;

  @NonNull
  public final ConstraintLayout searchbtnLayout;

  @NonNull
  public final AppCompatTextView selectCategory;

  @NonNull
  public final TextView selectFunctionalTextView;

  @NonNull
  public final AppCompatTextView selectLocation;

  @NonNull
  public final TextView selectLocationTextView;

  @NonNull
  public final TextView selectQualificationTextView;

  @NonNull
  public final TextView selectcategoryTextView;

  @NonNull
  public final ConstraintLayout selectdatelayout;

  @NonNull
  public final AppCompatTextView selectfunctional;

  @NonNull
  public final AppCompatTextView selectqualification;

  @NonNull
  public final ConstraintLayout todate;

  @NonNull
  public final TextView todateTv;

  /**
   * Takes the views in exactly this parameter order. The many ConstraintLayout and TextView
   * parameters share types, so swapping two of them still compiles and silently stores the wrong
   * view in a field.
   */
  protected SearchJobsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allactiveJobs, View bottomview, ConstraintLayout categoryLayout,
      TextView clearsearch, ConstraintLayout dateSelecction, ConstraintLayout fromdate,
      TextView fromdateTv, ConstraintLayout locationLayout, TextView messageLayout,
      AppCompatRadioButton radioButton, AppCompatRadioButton radioButton2, RadioGroup radioGroup,
      AppCompatEditText seacrhKeyword, ConstraintLayout searchFunctionalLV,
      ConstraintLayout searchLayout, ConstraintLayout searchQualificationLV,
      ConstraintLayout searchbtnLayout, AppCompatTextView selectCategory,
      TextView selectFunctionalTextView, AppCompatTextView selectLocation,
      TextView selectLocationTextView, TextView selectQualificationTextView,
      TextView selectcategoryTextView, ConstraintLayout selectdatelayout,
      AppCompatTextView selectfunctional, AppCompatTextView selectqualification,
      ConstraintLayout todate, TextView todateTv) {
    // _localFieldCount goes to ViewDataBinding, which uses it as the number of observable fields
    // this binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.allactiveJobs = allactiveJobs;
    this.bottomview = bottomview;
    this.categoryLayout = categoryLayout;
    this.clearsearch = clearsearch;
    this.dateSelecction = dateSelecction;
    this.fromdate = fromdate;
    this.fromdateTv = fromdateTv;
    this.locationLayout = locationLayout;
    this.messageLayout = messageLayout;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.seacrhKeyword = seacrhKeyword;
    this.searchFunctionalLV = searchFunctionalLV;
    this.searchLayout = searchLayout;
    this.searchQualificationLV = searchQualificationLV;
    this.searchbtnLayout = searchbtnLayout;
    this.selectCategory = selectCategory;
    this.selectFunctionalTextView = selectFunctionalTextView;
    this.selectLocation = selectLocation;
    this.selectLocationTextView = selectLocationTextView;
    this.selectQualificationTextView = selectQualificationTextView;
    this.selectcategoryTextView = selectcategoryTextView;
    this.selectdatelayout = selectdatelayout;
    this.selectfunctional = selectfunctional;
    this.selectqualification = selectqualification;
    this.todate = todate;
    this.todateTv = todateTv;
  }

  /**
   * Default-component entry point. When attachToRoot is true the new tree is added to root; when
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static SearchJobsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchJobsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Data binding inflates R.layout.search_jobs_layout and returns its binding; the type argument
    // only fixes the static return type.
    return ViewDataBinding.<SearchJobsLayoutBinding>inflateInternal(inflater, R.layout.search_jobs_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static SearchJobsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchJobsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach are fixed here, which is why this overload takes no root
    // argument.
    return ViewDataBinding.<SearchJobsLayoutBinding>inflateInternal(inflater, R.layout.search_jobs_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from search_jobs_layout, using the default component.
   */
  public static SearchJobsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchJobsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding to build. The cast relies on the binding
    // built for R.layout.search_jobs_layout being a SearchJobsLayoutBinding.
    return (SearchJobsLayoutBinding)bind(component, view, R.layout.search_jobs_layout);
  }
}
