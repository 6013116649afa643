/*
 * Binds the fw_outbrain_article_detail layout: a ConstraintLayout root holding a logo image, a
 * RecyclerView and an OBTextView from the Outbrain SDK. The root is also exposed as clOutbrain, so
 * getRoot and clOutbrain return the same view. bind looks up the three children by id and throws
 * with the name of the first one that is missing. The inflate overloads only build the tree and
 * call bind.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;
import com.outbrain.OBSDK.Viewability.OBTextView;

public final class FwOutbrainArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. It is taken by casting the root rather than by an id lookup, so
   * it can never be the view that is reported missing.
   */
  @NonNull
  public final ConstraintLayout clOutbrain;

  @NonNull
  public final AppCompatImageView obIvLogo;

  @NonNull
  public final RecyclerView rvOutbrain;

  @NonNull
  public final OBTextView tvOutbraintitle;

  private FwOutbrainArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOutbrain, @NonNull AppCompatImageView obIvLogo,
      @NonNull RecyclerView rvOutbrain, @NonNull OBTextView tvOutbraintitle) {
    this.rootView = rootView;
    this.clOutbrain = clOutbrain;
    this.obIvLogo = obIvLogo;
    this.rvOutbrain = rvOutbrain;
    this.tvOutbraintitle = tvOutbraintitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwOutbrainArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwOutbrainArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fw_outbrain_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwOutbrainArticleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all the children are present.
      ConstraintLayout clOutbrain = (ConstraintLayout) rootView;

      // Lookups go in the order logo, list, title, and the error names the first one that is
      // absent.
      id = R.id.obIvLogo;
      AppCompatImageView obIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (obIvLogo == null) {
        break missingId;
      }

      id = R.id.rv_outbrain;
      RecyclerView rvOutbrain = ViewBindings.findChildViewById(rootView, id);
      if (rvOutbrain == null) {
        break missingId;
      }

      id = R.id.tv_outbraintitle;
      OBTextView tvOutbraintitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutbraintitle == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as clOutbrain.
      return new FwOutbrainArticleDetailBinding((ConstraintLayout) rootView, clOutbrain, obIvLogo,
          rvOutbrain, tvOutbraintitle);
    }
    // The id left over from the failed lookup becomes a full resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
