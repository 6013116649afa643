/*
 * Wraps the load_html layout so callers get typed, non-null references to its root RelativeLayout,
 * its included top section, the layoutClose container and the WebView. Both inflate methods build
 * the view tree and then pass it to bind. bind looks up every required child once and throws if
 * any is absent. Once the private constructor has run, the fields never change.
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

public final class LoadHtmlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InflateTopViewBinding include;

  @NonNull
  public final RelativeLayout layoutClose;

  @NonNull
  public final WebView loadHtml;

  private LoadHtmlBinding(@NonNull RelativeLayout rootView, @NonNull InflateTopViewBinding include,
      @NonNull RelativeLayout layoutClose, @NonNull WebView loadHtml) {
    this.rootView = rootView;
    this.include = include;
    this.layoutClose = layoutClose;
    this.loadHtml = loadHtml;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout parameters from it.
    // Attaching is done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.load_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadHtmlBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Checks run in field order and the first missing ID wins: if both layoutClose and load_html
    // are absent, only layoutClose is named in the exception.
    missingId: {
      View include = ViewBindings.findChildViewById(rootView, R.id.include);
      if (include == null) {
        id = R.id.include;
        break missingId;
      }
      // The found include view is passed to InflateTopViewBinding.bind, and that result, not the
      // raw view, is what the include field holds.
      InflateTopViewBinding binding_include = InflateTopViewBinding.bind(include);

      RelativeLayout layoutClose = ViewBindings.findChildViewById(rootView, R.id.layoutClose);
      if (layoutClose == null) {
        id = R.id.layoutClose;
        break missingId;
      }

      WebView loadHtml = ViewBindings.findChildViewById(rootView, R.id.load_html);
      if (loadHtml == null) {
        id = R.id.load_html;
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast needs the inflated root to be a
      // RelativeLayout.
      return new LoadHtmlBinding((RelativeLayout) rootView, binding_include, layoutClose, loadHtml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
