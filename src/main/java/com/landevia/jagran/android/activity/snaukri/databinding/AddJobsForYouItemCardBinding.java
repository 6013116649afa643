/*
 * Binds the views of the add_jobs_for_you_item_card layout to typed fields, so callers can reach
 * the delete and edit icons, the job name text, the view-jobs text and the surrounding layouts
 * without doing their own lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves each required child by id and hands them all to the private constructor. A missing
 * child stops binding with an exception that names its id, and the resulting object holds only
 * view references.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

public final class AddJobsForYouItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomview;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatImageView edit;

  @NonNull
  public final AppCompatTextView jobNameTextView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView viewJobs;

  private AddJobsForYouItemCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomview, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView delete, @NonNull AppCompatImageView edit,
      @NonNull AppCompatTextView jobNameTextView, @NonNull ConstraintLayout layout,
      @NonNull AppCompatTextView viewJobs) {
    this.rootView = rootView;
    this.bottomview = bottomview;
    this.container = container;
    this.delete = delete;
    this.edit = edit;
    this.jobNameTextView = jobNameTextView;
    this.layout = layout;
    this.viewJobs = viewJobs;
  }

  /**
   * Returns the top view of the layout, the same view that bind received as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddJobsForYouItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the view
   * itself when attachToParent is true; in that case parent must be non-null, since addView is
   * called on it directly.
   */
  @NonNull
  public static AddJobsForYouItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_jobs_for_you_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddJobsForYouItemCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id in id before the lookup, so a null result leaves this block with id
    // naming the first missing view; for example, a layout without the edit icon passes bottomview
    // and delete, fails at the third lookup, and the message ends in id/edit.
    missingId: {
      id = R.id.bottomview;
      View bottomview = ViewBindings.findChildViewById(rootView, id);
      if (bottomview == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.jobNameTextView;
      AppCompatTextView jobNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameTextView == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.viewJobs;
      AppCompatTextView viewJobs = ViewBindings.findChildViewById(rootView, id);
      if (viewJobs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new AddJobsForYouItemCardBinding((ConstraintLayout) rootView, bottomview, container,
          delete, edit, jobNameTextView, layout, viewJobs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
