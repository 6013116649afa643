package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for webview_header, which activity_web_view includes. No view in it has an id, so it
 * holds just the root LinearLayout.
 */
public final class WebviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WebviewHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new WebviewHeaderBinding((LinearLayout) rootView);
  }
}
