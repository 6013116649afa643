/*
 * Holds typed references to a row with a check box and a title, built by bind from a root view
 * that is either passed in or made by inflate. bind fails fast with a NullPointerException naming
 * the first missing child id, checking check before title.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Typed references to the views of bookmark_list_white, a selectable category or location row.
 */
public final class BookmarkListWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child found by id: this is the root LinearLayout itself, so it and getRoot return the
   * same view.
   */
  @NonNull
  public final LinearLayout bookmarkId;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView title;

  private BookmarkListWhiteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bookmarkId, @NonNull CheckBox check, @NonNull TextView title) {
    this.rootView = rootView;
    this.bookmarkId = bookmarkId;
    this.check = check;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkListWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkListWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmark_list_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkListWhiteBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout bookmarkId = (LinearLayout) rootView;

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BookmarkListWhiteBinding((LinearLayout) rootView, bookmarkId, check, title);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
