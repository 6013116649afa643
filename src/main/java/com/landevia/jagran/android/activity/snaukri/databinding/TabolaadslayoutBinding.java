/*
 * Binds a layout whose ConstraintLayout root holds a LinearLayout adsContainer and two plain
 * Views. bind resolves each child by id and stops at the first missing one, throwing
 * NullPointerException with that id's resource name. All inflate paths end in bind, so one set of
 * checks covers both inflating and wrapping an existing tree.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

public final class TabolaadslayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsContainer;

  /**
   * Aliases rootView; bind stores the same ConstraintLayout in both fields.
   */
  @NonNull
  public final ConstraintLayout adsMainLayout;

  @NonNull
  public final View bottomview;

  @NonNull
  public final View view;

  private TabolaadslayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsContainer, @NonNull ConstraintLayout adsMainLayout,
      @NonNull View bottomview, @NonNull View view) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.adsMainLayout = adsMainLayout;
    this.bottomview = bottomview;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabolaadslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabolaadslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done afterwards so that the returned view is the root and not the parent.
    View root = inflater.inflate(R.layout.tabolaadslayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabolaadslayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adsContainer;
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      // Taken from the root between two lookups, so a root of another type fails here with
      // ClassCastException before bottomview is checked.
      ConstraintLayout adsMainLayout = (ConstraintLayout) rootView;

      id = R.id.bottomview;
      View bottomview = ViewBindings.findChildViewById(rootView, id);
      if (bottomview == null) {
        break missingId;
      }

      // A child whose id constant is view is required as well; if it is absent, the block breaks
      // with id pointing at it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new TabolaadslayoutBinding((ConstraintLayout) rootView, adsContainer, adsMainLayout,
          bottomview, view);
    }
    // For example, when bottomview is absent, id holds the bottomview constant and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
