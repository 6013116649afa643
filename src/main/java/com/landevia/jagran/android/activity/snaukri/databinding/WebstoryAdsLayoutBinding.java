/*
 * Binds the webstory_ads_layout tree: a LinearLayout root holding an ads container and two plain
 * views. inflate always delegates to bind, which checks three child ids in order and throws
 * NullPointerException naming the first one that is absent.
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

/**
 * A view binding class for the layout file {@code R.layout.webstory_ads_layout}.
 */
public final class WebstoryAdsLayoutBinding implements ViewBinding {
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

  private WebstoryAdsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adsContainer, @NonNull LinearLayout adsMainLayout,
      @NonNull View bottomview, @NonNull View view) {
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
  public static WebstoryAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebstoryAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout parameters; the addView below attaches it when
    // requested, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.webstory_ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebstoryAdsLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.adsContainer;
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      // The root itself serves as adsMainLayout, so it needs no lookup or null check and can never
      // be the id reported as missing.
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

      // The root field and the adsMainLayout field end up referring to the same LinearLayout.
      return new WebstoryAdsLayoutBinding((LinearLayout) rootView, adsContainer, adsMainLayout,
          bottomview, view);
    }
    // Reached only through a break, with id still set to the lookup that failed, for example
    // R.id.bottomview when adsContainer was found and bottomview was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
