/*
 * Binds download_other_apps: a RelativeLayout root holding a LinearLayout bottomads, a plain View
 * bottomview, a TextView noRecordTv and a RecyclerView. Every child is required: bind looks them
 * up under the root in order and throws a NullPointerException naming the first missing id.
 * inflate inflates detached, adds the root to the parent when asked, and then goes through bind.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * This class is a ViewBinding for layout file R.layout.download_other_apps.
 */
public final class DownloadOtherAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomads;

  /**
   * Typed as a plain View, so any view class with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View bottomview;

  @NonNull
  public final TextView noRecordTv;

  @NonNull
  public final RecyclerView recyclerView;

  private DownloadOtherAppsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomads, @NonNull View bottomview, @NonNull TextView noRecordTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomads = bottomads;
    this.bottomview = bottomview;
    this.noRecordTv = noRecordTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadOtherAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadOtherAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that inflate returns the new root; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.download_other_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadOtherAppsBinding bind(@NonNull View rootView) {
    // Set only on a failed lookup, just before the break; it is then read to build the error
    // message.
    int missingId;
    missingId: {
      LinearLayout bottomads = ViewBindings.findChildViewById(rootView, R.id.bottomads);
      if (bottomads == null) {
        missingId = R.id.bottomads;
        break missingId;
      }
      // Found as a plain View; no particular subclass is required.
      View bottomview = ViewBindings.findChildViewById(rootView, R.id.bottomview);
      if (bottomview == null) {
        missingId = R.id.bottomview;
        break missingId;
      }
      TextView noRecordTv = ViewBindings.findChildViewById(rootView, R.id.noRecordTv);
      if (noRecordTv == null) {
        missingId = R.id.noRecordTv;
        break missingId;
      }
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        missingId = R.id.recyclerView;
        break missingId;
      }
      // The cast of the root succeeds only if the layout's top element is a RelativeLayout.
      return new DownloadOtherAppsBinding((RelativeLayout) rootView, bottomads, bottomview,
          noRecordTv, recyclerView);
    }
    // Reached only after a break, so missingId always holds a real id here; its resource name goes
    // into the exception message.
    String name = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
