/*
 * Binds a layout whose only required child is a ViewPager2, giving callers that pager plus the
 * ConstraintLayout root. inflate builds the tree from R.layout.job_details_pager_adapter and hands
 * it to bind, which either returns a binding or throws a NullPointerException naming the missing
 * pager id.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.landevia.jagran.android.activity.snaukri.R;

public final class JobDetailsPagerAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 jobDetailsViewpager;

  private JobDetailsPagerAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 jobDetailsViewpager) {
    this.rootView = rootView;
    this.jobDetailsViewpager = jobDetailsViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDetailsPagerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDetailsPagerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.job_details_pager_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDetailsPagerAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.job_details_viewpager;
      ViewPager2 jobDetailsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailsViewpager == null) {
        break missingId;
      }

      // Casts the root, so bind accepts only a ConstraintLayout root. The ViewPager2 must sit
      // below the root, not be the root itself.
      return new JobDetailsPagerAdapterBinding((ConstraintLayout) rootView, jobDetailsViewpager);
    }
    // Only one lookup can fail here, so the message always ends in :id/job_details_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
