/*
 * Binds the ads_layout views: a LinearLayout root, which is reused as adsMainLayout and holds an
 * ad container and two further views. bind checks three ids in order and builds the binding only
 * when all of them are found. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

public final class AdsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final LinearLayout adsMainLayout;

  @NonNull
  public final View bottomview;

  @NonNull
  public final View view;

  private AdsLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adsContainer,
      @NonNull LinearLayout adsMainLayout, @NonNull View bottomview, @NonNull View view) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.adsMainLayout = adsMainLayout;
    this.bottomview = bottomview;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null from any lookup leaves id at that step's value; for instance, if bottomview is
    // missing, adsContainer passes, bottomview fails, and the message names bottomview without
    // view ever being checked.
    missingId: {
      id = R.id.adsContainer;
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      // rootView and adsMainLayout end up as this same object, so any change made through one is
      // seen through the other.
      LinearLayout adsMainLayout = (LinearLayout) rootView;

      id = R.id.bottomview;
      View bottomview = ViewBindings.findChildViewById(rootView, id);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This cast needs the root to be a LinearLayout, which the earlier adsMainLayout cast
      // already required.
      return new AdsLayoutBinding((LinearLayout) rootView, adsContainer, adsMainLayout, bottomview,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
