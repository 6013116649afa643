/*
 * Binds the four views of the inflate_top_view layout, a LinearLayout root holding a back image, a
 * title, a share image and a RelativeLayout bar, to typed fields. The inflate overloads produce
 * the tree and pass it to bind, which looks each id up in turn and builds the binding only if all
 * four exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

public final class InflateTopViewBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, unlike the RelativeLayout roots of the profile bindings, and
   * bind casts to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topShare;

  @NonNull
  public final RelativeLayout topbarLayout;

  private InflateTopViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView title, @NonNull ImageView topShare, @NonNull RelativeLayout topbarLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.title = title;
    this.topShare = topShare;
    this.topbarLayout = topbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the inflater returns the layout root instead of the parent. Any
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.inflate_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateTopViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, leaving id set to the view that was
      // not found.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The id is written with an underscore; its field is named topShare.
      id = R.id.top_share;
      ImageView topShare = ViewBindings.findChildViewById(rootView, id);
      if (topShare == null) {
        break missingId;
      }

      id = R.id.topbarLayout;
      RelativeLayout topbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a LinearLayout.
      return new InflateTopViewBinding((LinearLayout) rootView, imgBack, title, topShare,
          topbarLayout);
    }
    // Converts the id left by the break into its resource name, such as one ending in id/title,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
