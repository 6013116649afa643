/*
 * Holds direct references to the views of a saved job row, so callers need no id lookups. inflate
 * creates the row's views and hands the root to bind. bind finds each required child by id and
 * builds the holder, throwing if any child is absent. The root is kept twice: as rootView for
 * getRoot, and as the public container field.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;
import com.landevia.jagran.android.activity.snaukri.customview.PopinsBoldTextView;
import com.landevia.jagran.android.activity.snaukri.customview.PopinsRegularTextView;

/**
 * Typed references to the views of bookmark_job_item_cardview, a saved job row.
 */
public final class BookmarkJobItemCardviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView articleImage;

  /**
   * Same object as the root view; bind fills it by casting the root rather than by searching for
   * an id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CheckBox deletejobs;

  @NonNull
  public final PopinsBoldTextView jobNameTextView;

  @NonNull
  public final PopinsRegularTextView timeTextView;

  private BookmarkJobItemCardviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView articleImage, @NonNull ConstraintLayout container, @NonNull CheckBox deletejobs, @NonNull PopinsBoldTextView jobNameTextView, @NonNull PopinsRegularTextView timeTextView) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.container = container;
    this.deletejobs = deletejobs;
    this.jobNameTextView = jobNameTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkJobItemCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkJobItemCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the row the parent's
    // layout params without adding it. The add is done just below, only on request, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.bookmark_job_item_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkJobItemCardviewBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a failed lookup breaks out of the block
    // with id naming that view. A full success returns from inside the block and never reaches the
    // throw. For example, if deletejobs is absent, articleImage has already been found, id holds
    // R.id.deletejobs, and the exception names that resource.
    missingId: {
      id = R.id.articleImage;
      AppCompatImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails with ClassCastException before the
      // remaining lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.deletejobs;
      CheckBox deletejobs = ViewBindings.findChildViewById(rootView, id);
      if (deletejobs == null) {
        break missingId;
      }

      id = R.id.jobNameTextView;
      PopinsBoldTextView jobNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      PopinsRegularTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new BookmarkJobItemCardviewBinding((ConstraintLayout) rootView, articleImage, container, deletejobs, jobNameTextView, timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
