/*
 * Wraps the web_story_item layout, whose root is a RelativeLayout, in an object with one final
 * field per required child view. inflate creates the view tree and always routes through bind.
 * bind looks up eight child ids in a fixed order and stops at the first one not found. A
 * successful bind returns a binding whose fields are all non-null; otherwise it throws
 * NullPointerException naming the missing id.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * A view binding class for the layout file {@code R.layout.web_story_item}.
 */
public final class WebStoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvWebstory;

  @NonNull
  public final CardView cvWebstoryParent;

  @NonNull
  public final AppCompatImageView ivWebstory;

  @NonNull
  public final AppCompatImageView ivWebstoryAppicon;

  @NonNull
  public final AppCompatImageView ivWebstoryShare;

  @NonNull
  public final TextView tvCategoryWebstory;

  @NonNull
  public final TextView tvTimeWebstory;

  @NonNull
  public final TextView tvTitleWebstory;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private WebStoryItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvWebstory,
      @NonNull CardView cvWebstoryParent, @NonNull AppCompatImageView ivWebstory,
      @NonNull AppCompatImageView ivWebstoryAppicon, @NonNull AppCompatImageView ivWebstoryShare,
      @NonNull TextView tvCategoryWebstory, @NonNull TextView tvTimeWebstory,
      @NonNull TextView tvTitleWebstory) {
    this.rootView = rootView;
    this.cvWebstory = cvWebstory;
    this.cvWebstoryParent = cvWebstoryParent;
    this.ivWebstory = ivWebstory;
    this.ivWebstoryAppicon = ivWebstoryAppicon;
    this.ivWebstoryShare = ivWebstoryShare;
    this.tvCategoryWebstory = tvCategoryWebstory;
    this.tvTimeWebstory = tvTimeWebstory;
    this.tvTitleWebstory = tvTitleWebstory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflated root still receives layout
    // parameters from it; attaching, if asked for, happens on the next lines with addView. Passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.web_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebStoryItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, if cv_webstory is found but cv_webstory_parent is not, the block exits with id
    // equal to R.id.cv_webstory_parent and the later lookups are skipped.
    missingId: {
      id = R.id.cv_webstory;
      // findChildViewById searches under rootView's children, so the root's own id would not match
      // here.
      CardView cvWebstory = ViewBindings.findChildViewById(rootView, id);
      if (cvWebstory == null) {
        break missingId;
      }

      id = R.id.cv_webstory_parent;
      CardView cvWebstoryParent = ViewBindings.findChildViewById(rootView, id);
      if (cvWebstoryParent == null) {
        break missingId;
      }

      id = R.id.iv_webstory;
      AppCompatImageView ivWebstory = ViewBindings.findChildViewById(rootView, id);
      if (ivWebstory == null) {
        break missingId;
      }

      id = R.id.iv_webstory_appicon;
      AppCompatImageView ivWebstoryAppicon = ViewBindings.findChildViewById(rootView, id);
      if (ivWebstoryAppicon == null) {
        break missingId;
      }

      id = R.id.iv_webstory_share;
      AppCompatImageView ivWebstoryShare = ViewBindings.findChildViewById(rootView, id);
      if (ivWebstoryShare == null) {
        break missingId;
      }

      id = R.id.tv_category_webstory;
      TextView tvCategoryWebstory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryWebstory == null) {
        break missingId;
      }

      id = R.id.tv_time_webstory;
      TextView tvTimeWebstory = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWebstory == null) {
        break missingId;
      }

      id = R.id.tv_title_webstory;
      TextView tvTitleWebstory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWebstory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new WebStoryItemBinding((RelativeLayout) rootView, cvWebstory, cvWebstoryParent,
          ivWebstory, ivWebstoryAppicon, ivWebstoryShare, tvCategoryWebstory, tvTimeWebstory,
          tvTitleWebstory);
    }
    // getResourceName gives the full package:id/name form, so the message reads, for example,
    // Missing required view with ID: <package>:id/cv_webstory_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
