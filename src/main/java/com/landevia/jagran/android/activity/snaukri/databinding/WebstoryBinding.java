/*
 * Binds the webstory layout: a ConstraintLayout root with an empty-state label, a progress bar and
 * a RecyclerView. bind finds those three children in that order and, on the first miss, throws
 * NullPointerException carrying that id's resource name. inflate just inflates the layout and
 * passes its root to bind.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * A view binding class for the layout file {@code R.layout.webstory}.
 */
public final class WebstoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noRecordTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private WebstoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noRecordTv,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noRecordTv = noRecordTv;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebstoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebstoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater only takes layout parameters from parent. Adding to
    // the parent is done below, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.webstory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebstoryBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // If noRecordTv is present but progressBar is absent, the break leaves id at
      // R.id.progressBar and the recyclerView lookup never runs.
      id = R.id.noRecordTv;
      TextView noRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (noRecordTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException when the view passed in is not a ConstraintLayout.
      return new WebstoryBinding((ConstraintLayout) rootView, noRecordTv, progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
