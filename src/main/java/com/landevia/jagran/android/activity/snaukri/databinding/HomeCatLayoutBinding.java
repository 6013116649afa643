/*
 * Gives typed access to the category image, the item container and the name text of
 * home_cat_layout, whose root is a LinearLayout. bind finds the three children by id and throws
 * with the name of the first missing one. The root is exposed twice, as rootView and as homecatLV.
 * The inflate overloads build the view tree and call bind.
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

public final class HomeCatLayoutBinding implements ViewBinding {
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

  private HomeCatLayoutBinding(@NonNull LinearLayout rootView,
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
  public static HomeCatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_cat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCatLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookup order is catImage, catItem, then tvCatName, and the first one absent is the one
      // reported.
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

      // homecatLV is not looked up by id: it is the root itself, cast to LinearLayout, so it is
      // never reported missing. A root of another type fails here with ClassCastException, after
      // catImage and catItem were found.
      LinearLayout homecatLV = (LinearLayout) rootView;

      id = R.id.tvCatName;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      return new HomeCatLayoutBinding((LinearLayout) rootView, catImage, catItem, homecatLV,
          tvCatName);
    }
    // The id left over from the failed lookup becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
