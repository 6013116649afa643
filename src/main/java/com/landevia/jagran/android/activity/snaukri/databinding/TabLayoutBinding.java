/*
 * Wraps the tab layout's view tree in typed fields for a title TextView and a separator View. Each
 * inflate overload builds the tree and delegates to bind, which requires both children and casts
 * the root to RelativeLayout.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final View tabseperator;

  private TabLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabTitle,
      @NonNull View tabseperator) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
    this.tabseperator = tabseperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not built from a container, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root. Attaching happens
    // afterwards, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and the first absent view ends the block with id still set to
    // its constant.
    int id;
    missingId: {
      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tabseperator;
      View tabseperator = ViewBindings.findChildViewById(rootView, id);
      if (tabseperator == null) {
        break missingId;
      }

      // Assumes the root is a RelativeLayout; any other root type throws ClassCastException.
      return new TabLayoutBinding((RelativeLayout) rootView, tabTitle, tabseperator);
    }
    // For example, a layout without tab_title ends up here with id naming tab_title, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
