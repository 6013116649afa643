/*
 * Holds the views of one select_cat_item_night row. It uses the same four view ids and types as
 * SelectCatItemBinding but inflates its own layout. Inflation always starts detached and attaches
 * by hand. bind looks up catItem, roundcircle, tvCatImg and tvCatName in that order and throws for
 * the first one that is absent.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

public final class SelectCatItemNightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout catItem;

  @NonNull
  public final ImageView roundcircle;

  @NonNull
  public final AppCompatImageView tvCatImg;

  @NonNull
  public final TextView tvCatName;

  private SelectCatItemNightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout catItem,
      @NonNull ImageView roundcircle, @NonNull AppCompatImageView tvCatImg,
      @NonNull TextView tvCatName) {
    this.rootView = rootView;
    this.catItem = catItem;
    this.roundcircle = roundcircle;
    this.tvCatImg = tvCatImg;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCatItemNightBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row; its root carries no layout parameters until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCatItemNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. parent is used only for layout parameters, so
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.select_cat_item_night, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so a null parent is accepted when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCatItemNightBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first missing view. id is updated before
    // each lookup, so the exception below reports exactly that view.
    missingId: {
      id = R.id.catItem;
      // findChildViewById searches the children of rootView for the id.
      LinearLayout catItem = ViewBindings.findChildViewById(rootView, id);
      if (catItem == null) {
        break missingId;
      }

      id = R.id.roundcircle;
      ImageView roundcircle = ViewBindings.findChildViewById(rootView, id);
      if (roundcircle == null) {
        break missingId;
      }

      id = R.id.tvCatImg;
      AppCompatImageView tvCatImg = ViewBindings.findChildViewById(rootView, id);
      if (tvCatImg == null) {
        break missingId;
      }

      id = R.id.tvCatName;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another root type throws
      // ClassCastException even after all four views were found.
      return new SelectCatItemNightBinding((LinearLayout) rootView, catItem, roundcircle, tvCatImg,
          tvCatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name; if only tvCatName is absent, for
    // example, that name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
