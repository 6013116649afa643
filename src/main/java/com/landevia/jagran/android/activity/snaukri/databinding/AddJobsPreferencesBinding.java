/*
 * Gives typed access to the views of the add_jobs_preferences layout: the toolbar, the name field,
 * the location, category and language selectors with their related views, the select button, the
 * progress bar and the instruction text. Callers either inflate through one of the inflate
 * overloads or wrap an existing tree with bind. bind looks up all twelve children by id in a fixed
 * order and passes them, together with the root, to the private constructor. If any child is
 * absent, binding stops at the first one and throws an exception that names its resource id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.landevia.jagran.android.activity.snaukri.R;

public final class AddJobsPreferencesBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and reachable only through getRoot; no public field
   * holds it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomview;

  @NonNull
  public final TextView btSelect;

  @NonNull
  public final View catView;

  /**
   * Filled from the view with id job_pref_name, the only field here whose name differs from its
   * id.
   */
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
  public final AppBarLayout toolbarLv;

  @NonNull
  public final TextView txtInstruction;

  @NonNull
  public final View viewlang;

  private AddJobsPreferencesBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomview,
      @NonNull TextView btSelect, @NonNull View catView, @NonNull AppCompatEditText jobPrefName,
      @NonNull View locView, @NonNull ProgressBar progressBar, @NonNull TextView seleceLocation,
      @NonNull TextView selectCategories, @NonNull TextView selectLanguage,
      @NonNull AppBarLayout toolbarLv, @NonNull TextView txtInstruction, @NonNull View viewlang) {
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
    this.toolbarLv = toolbarLv;
    this.txtInstruction = txtInstruction;
    this.viewlang = viewlang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static AddJobsPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddJobsPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_jobs_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddJobsPreferencesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block keeps the last requested id in id, and any null lookup jumps past the
    // constructor call to the code that turns that id into a name. For instance, a tree lacking
    // only progressBar passes the first five lookups and fails on the sixth, so the message names
    // progressBar and later views such as toolbarLv are never checked.
    missingId: {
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

      // Casting the root throws ClassCastException when the root is not a ConstraintLayout.
      return new AddJobsPreferencesBinding((ConstraintLayout) rootView, bottomview, btSelect,
          catView, jobPrefName, locView, progressBar, seleceLocation, selectCategories,
          selectLanguage, toolbarLv, txtInstruction, viewlang);
    }
    // getResourceName gives the package, type and entry of the failing id, and this text is
    // appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
