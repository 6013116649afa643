/*
 * Gives typed access to the activity_web_view layout: a RelativeLayout root holding an included
 * header, wrapped in its own WebviewHeaderBinding, and a WebView. The inflate overloads inflate
 * the layout and call bind, which finds both children in order and throws NullPointerException
 * naming the first missing ID.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding: bind looks up header_layout and hands that view to WebviewHeaderBinding.bind.
   */
  @NonNull
  public final WebviewHeaderBinding headerLayout;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull WebviewHeaderBinding headerLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Runs before the webView lookup, so an error raised inside WebviewHeaderBinding.bind
      // surfaces before webView is checked.
      WebviewHeaderBinding binding_headerLayout = WebviewHeaderBinding.bind(headerLayout);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so binding a root of any other type throws
      // ClassCastException.
      return new ActivityWebViewBinding((RelativeLayout) rootView, binding_headerLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
