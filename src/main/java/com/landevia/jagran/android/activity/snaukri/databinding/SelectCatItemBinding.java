/*
 * Holds the views of one select_cat_item row. It creates them either by inflating that layout or
 * by looking up four child views in a tree that already exists. inflate always inflates detached
 * and then adds the root to the parent by hand. Both paths finish in bind, which either returns a
 * complete binding or throws, naming the first view id it could not find.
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

public final class SelectCatItemBinding implements ViewBinding {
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

  private SelectCatItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout catItem,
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
    // Returns the LinearLayout passed to bind, which is the view the caller adds to a list or
    // container.
    return rootView;
  }

  @NonNull
  public static SelectCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the row gets no layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout parameters from it
    // without adding the view yet.
    View root = inflater.inflate(R.layout.select_cat_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCatItemBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. Each lookup sets id before searching, so a break leaves id holding
    // the view that was missing. For example, if tvCatImg is absent, the break leaves id equal to
    // R.id.tvCatImg and the two views already found are discarded.
    missingId: {
      id = R.id.catItem;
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

      // Reached only when all four views were found. The cast requires the root of the given tree
      // to be a LinearLayout.
      return new SelectCatItemBinding((LinearLayout) rootView, catItem, roundcircle, tvCatImg,
          tvCatName);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
