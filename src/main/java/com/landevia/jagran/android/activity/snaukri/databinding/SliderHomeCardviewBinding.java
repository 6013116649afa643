/*
 * Holds typed references to one slider card: the FrameLayout root, the jobcountTextView and
 * newJobsTitle TextViews, and the slidingBg LinearLayout. The one-argument inflate delegates to
 * the three-argument form, which inflates, optionally attaches to the parent and then calls bind.
 * bind checks the three ids in field order. It either returns a complete binding or throws a
 * NullPointerException naming the first id that is absent.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Typed references to the views of slider_home_cardview, one card of a home slider.
 */
public final class SliderHomeCardviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView jobcountTextView;

  @NonNull
  public final TextView newJobsTitle;

  @NonNull
  public final LinearLayout slidingBg;

  private SliderHomeCardviewBinding(@NonNull FrameLayout rootView, @NonNull TextView jobcountTextView, @NonNull TextView newJobsTitle, @NonNull LinearLayout slidingBg) {
    this.rootView = rootView;
    this.jobcountTextView = jobcountTextView;
    this.newJobsTitle = newJobsTitle;
    this.slidingBg = slidingBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderHomeCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from inflation, so the container it is later
    // added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderHomeCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slider_home_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderHomeCardviewBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // The search stops at the first id not found. For example, with only slidingBg missing, id
    // ends as R.id.slidingBg after two successful lookups.
    missingId: {
      id = R.id.jobcountTextView;
      TextView jobcountTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobcountTextView == null) {
        break missingId;
      }

      id = R.id.newJobsTitle;
      TextView newJobsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newJobsTitle == null) {
        break missingId;
      }

      id = R.id.slidingBg;
      LinearLayout slidingBg = ViewBindings.findChildViewById(rootView, id);
      if (slidingBg == null) {
        break missingId;
      }

      // All three children are known to be non-null here, which is what lets the fields be marked
      // @NonNull.
      return new SliderHomeCardviewBinding((FrameLayout) rootView, jobcountTextView, newJobsTitle, slidingBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
