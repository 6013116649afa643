/*
 * Gives typed access to a row with a single text view. inflate builds the views, and bind pulls
 * out the text view and returns a holder whose getRoot is the LinearLayout root. A row without
 * that text view is rejected with a NullPointerException naming the id.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Typed references to the views of content_type_itemc_cardvie, a header row.
 */
public final class ContentTypeItemcCardvieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jobNameTextView;

  /**
   * Private: instances come only from bind, which has already checked that the text view exists.
   */
  private ContentTypeItemcCardvieBinding(@NonNull LinearLayout rootView, @NonNull TextView jobNameTextView) {
    this.rootView = rootView;
    this.jobNameTextView = jobNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTypeItemcCardvieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTypeItemcCardvieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so inflate returns the new row's root
    // rather than parent; the row is then added to parent by hand.
    View root = inflater.inflate(R.layout.content_type_itemc_cardvie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTypeItemcCardvieBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.jobNameTextView;
      TextView jobNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameTextView == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup, so a root of another type fails at this
      // line.
      return new ContentTypeItemcCardvieBinding((LinearLayout) rootView, jobNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
