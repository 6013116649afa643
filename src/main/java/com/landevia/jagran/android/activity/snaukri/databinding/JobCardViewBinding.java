/*
 * Binds the job card layout to typed fields: an ImageView, an AppCompatTextView, a RecyclerView,
 * two more TextViews, two nested ConstraintLayouts and a plain View. inflate creates the tree from
 * R.layout.job_card_view and always goes through bind. bind resolves eight children by id in a
 * fixed order and passes them, with the root, to the private constructor. The root is exposed
 * twice, through getRoot and as jobcardview. A missing child ends binding with a
 * NullPointerException that names its id.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

public final class JobCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomview;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imagecategoryicon;

  @NonNull
  public final AppCompatTextView jobNameTextView;

  /**
   * Refers to the same object as rootView, since the root itself carries this id.
   */
  @NonNull
  public final ConstraintLayout jobcardview;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout selectLayout;

  /**
   * Private, so bind is the only caller and every argument has passed its null check. Several
   * parameters share a type, so swapping two of them would still compile but wire the wrong views.
   */
  private JobCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomview,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imagecategoryicon,
      @NonNull AppCompatTextView jobNameTextView, @NonNull ConstraintLayout jobcardview,
      @NonNull TextView noInternetLabel, @NonNull TextView nodata,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout selectLayout) {
    this.rootView = rootView;
    this.bottomview = bottomview;
    this.constraintLayout = constraintLayout;
    this.imagecategoryicon = imagecategoryicon;
    this.jobNameTextView = jobNameTextView;
    this.jobcardview = jobcardview;
    this.noInternetLabel = noInternetLabel;
    this.nodata = nodata;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.job_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The reported id is the first missing one in this order. For example, if both recyclerView
      // and nodata are absent, nodata is named because it is checked first.
      id = R.id.bottomview;
      View bottomview = ViewBindings.findChildViewById(rootView, id);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imagecategoryicon;
      ImageView imagecategoryicon = ViewBindings.findChildViewById(rootView, id);
      if (imagecategoryicon == null) {
        break missingId;
      }

      id = R.id.jobNameTextView;
      AppCompatTextView jobNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameTextView == null) {
        break missingId;
      }

      // Taken by a cast instead of a lookup, because the lookup only searches below the root. A
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout jobcardview = (ConstraintLayout) rootView;

      // The field is noInternetLabel but the resource id is no_internet_label, and an error
      // message would use the id spelling.
      id = R.id.no_internet_label;
      TextView noInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLabel == null) {
        break missingId;
      }

      id = R.id.nodata;
      TextView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      ConstraintLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      return new JobCardViewBinding((ConstraintLayout) rootView, bottomview, constraintLayout,
          imagecategoryicon, jobNameTextView, jobcardview, noInternetLabel, nodata, recyclerView,
          selectLayout);
    }
    // Reached only through a break, with id set to the lookup that returned null; getResourceName
    // turns that id into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
