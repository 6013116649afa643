/*
 * Binds a form layout to typed fields: an AppBarLayout, an AppCompatTextView, an
 * AppCompatEditText, five TextViews, a ProgressBar and four plain Views. inflate builds the tree
 * from R.layout.jobs_for_u and passes it to bind. bind looks up all thirteen children in a fixed
 * order and only then calls the private constructor. Because a failed lookup leaves bind through
 * an exception, a constructed binding never holds a null field. getRoot returns the
 * ConstraintLayout root.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.landevia.jagran.android.activity.snaukri.R;

public final class JobsForUBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomview;

  @NonNull
  public final TextView btSelect;

  @NonNull
  public final View catView;

  @NonNull
  public final AppCompatEditText jobPrefName;

  @NonNull
  public final View locView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView seleceLocation;

  @NonNull
  public final TextView selectCategories;

  @NonNull
  public final TextView selectLanguage;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppBarLayout toolbarLv;

  @NonNull
  public final TextView txtInstruction;

  @NonNull
  public final View viewlang;

  /**
   * Takes thirteen child views plus the root. Many parameters share the TextView or View type, so
   * the order must match the call in bind exactly; a swap would compile and silently bind the
   * wrong views.
   */
  private JobsForUBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomview,
      @NonNull TextView btSelect, @NonNull View catView, @NonNull AppCompatEditText jobPrefName,
      @NonNull View locView, @NonNull ProgressBar progressBar, @NonNull TextView seleceLocation,
      @NonNull TextView selectCategories, @NonNull TextView selectLanguage,
      @NonNull AppCompatTextView title, @NonNull AppBarLayout toolbarLv,
      @NonNull TextView txtInstruction, @NonNull View viewlang) {
    this.rootView = rootView;
    this.bottomview = bottomview;
    this.btSelect = btSelect;
    this.catView = catView;
    this.jobPrefName = jobPrefName;
    this.locView = locView;
    this.progressBar = progressBar;
    this.seleceLocation = seleceLocation;
    this.selectCategories = selectCategories;
    this.selectLanguage = selectLanguage;
    this.title = title;
    this.toolbarLv = toolbarLv;
    this.txtInstruction = txtInstruction;
    this.viewlang = viewlang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsForUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsForUBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching. attachToParent true adds the view to parent afterwards, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.jobs_for_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsForUBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run from bottomview down to viewlang, and id keeps the last id tried. For example,
      // if btSelect and title are both missing, the error names btSelect.
      id = R.id.bottomview;
      View bottomview = ViewBindings.findChildViewById(rootView, id);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.btSelect;
      TextView btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.catView;
      View catView = ViewBindings.findChildViewById(rootView, id);
      if (catView == null) {
        break missingId;
      }

      // The field is jobPrefName but the id is job_pref_name, and an error message would use the
      // id spelling.
      id = R.id.job_pref_name;
      AppCompatEditText jobPrefName = ViewBindings.findChildViewById(rootView, id);
      if (jobPrefName == null) {
        break missingId;
      }

      id = R.id.locView;
      View locView = ViewBindings.findChildViewById(rootView, id);
      if (locView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seleceLocation;
      TextView seleceLocation = ViewBindings.findChildViewById(rootView, id);
      if (seleceLocation == null) {
        break missingId;
      }

      id = R.id.selectCategories;
      TextView selectCategories = ViewBindings.findChildViewById(rootView, id);
      if (selectCategories == null) {
        break missingId;
      }

      id = R.id.selectLanguage;
      TextView selectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguage == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // findChildViewById infers its return type from this assignment. A view of another class
      // under this id therefore fails here with ClassCastException rather than returning null.
      id = R.id.toolbarLv;
      AppBarLayout toolbarLv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLv == null) {
        break missingId;
      }

      id = R.id.txtInstruction;
      TextView txtInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtInstruction == null) {
        break missingId;
      }

      id = R.id.viewlang;
      View viewlang = ViewBindings.findChildViewById(rootView, id);
      if (viewlang == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one.
      return new JobsForUBinding((ConstraintLayout) rootView, bottomview, btSelect, catView,
          jobPrefName, locView, progressBar, seleceLocation, selectCategories, selectLanguage,
          title, toolbarLv, txtInstruction, viewlang);
    }
    // With id still set to the failed lookup, a missing viewlang gives a message ending in
    // :id/viewlang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
