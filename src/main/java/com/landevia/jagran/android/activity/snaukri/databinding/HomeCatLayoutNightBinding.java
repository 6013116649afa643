/*
 * Mirrors HomeCatLayoutBinding field for field, but inflates home_cat_layout_night, so both
 * layouts must use the same child id names. bind finds the category image, the item container and
 * the name text by id and throws with the first missing one's name. The LinearLayout root is
 * exposed both as rootView and as homecatLV. The inflate overloads only build the view tree and
 * pass its root to bind.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

public final class HomeCatLayoutNightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView catImage;

  @NonNull
  public final LinearLayout catItem;

  @NonNull
  public final LinearLayout homecatLV;

  @NonNull
  public final TextView tvCatName;

  private HomeCatLayoutNightBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView catImage, @NonNull LinearLayout catItem,
      @NonNull LinearLayout homecatLV, @NonNull TextView tvCatName) {
    this.rootView = rootView;
    this.catImage = catImage;
    this.catItem = catItem;
    this.homecatLV = homecatLV;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCatLayoutNightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCatLayoutNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout params; addView below
    // attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_cat_layout_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCatLayoutNightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // catImage is checked first, then catItem, then tvCatName. If several are absent, only the
      // earliest in this order is named.
      id = R.id.catImage;
      AppCompatImageView catImage = ViewBindings.findChildViewById(rootView, id);
      if (catImage == null) {
        break missingId;
      }

      id = R.id.catItem;
      LinearLayout catItem = ViewBindings.findChildViewById(rootView, id);
      if (catItem == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it can never be the missing view. A
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout homecatLV = (LinearLayout) rootView;

      id = R.id.tvCatName;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      return new HomeCatLayoutNightBinding((LinearLayout) rootView, catImage, catItem, homecatLV,
          tvCatName);
    }
    // Turns the id from the failed lookup into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
