/*
 * Binds the inspirational quotes card layout to typed view references: inflate builds the view
 * tree from R.layout.inspirational_quotes_card_view and always passes it to bind, which looks up
 * seven child views by id. bind hands those views, with the root, to the private constructor. A
 * caller gets either a fully populated binding or an exception that names the first absent view,
 * so no field is null after construction. getRoot returns the ConstraintLayout that bind was
 * given.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;
import com.landevia.jagran.android.activity.snaukri.customview.PopinsBoldTextView;
import com.landevia.jagran.android.activity.snaukri.customview.PopinsRegularTextView;

/**
 * Holds one reference per required view. Every field is final and set once in the constructor, so
 * a binding stays tied to the single view tree it was bound from.
 */
public final class InspirationalQuotesCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PopinsRegularTextView author;

  @NonNull
  public final View bottomview;

  @NonNull
  public final AppCompatImageView favouriteImg;

  @NonNull
  public final PopinsBoldTextView message;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final AppCompatImageView shareImge;

  @NonNull
  public final LinearLayout sharecontent;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private InspirationalQuotesCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PopinsRegularTextView author, @NonNull View bottomview,
      @NonNull AppCompatImageView favouriteImg, @NonNull PopinsBoldTextView message,
      @NonNull ConstraintLayout messageLayout, @NonNull AppCompatImageView shareImge,
      @NonNull LinearLayout sharecontent) {
    this.rootView = rootView;
    this.author = author;
    this.bottomview = bottomview;
    this.favouriteImg = favouriteImg;
    this.message = message;
    this.messageLayout = messageLayout;
    this.shareImge = shareImge;
    this.sharecontent = sharecontent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationalQuotesCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationalQuotesCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies layout
    // params. Attaching is done by hand below, which means attachToParent true needs a non-null
    // parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.inspirational_quotes_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because the constructor call casts it. Any other root type
   * fails with ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static InspirationalQuotesCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed. Lookups run in this order, so if both author and message are absent, the error
      // names author.
      id = R.id.author;
      PopinsRegularTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.bottomview;
      View bottomview = ViewBindings.findChildViewById(rootView, id);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.favouriteImg;
      AppCompatImageView favouriteImg = ViewBindings.findChildViewById(rootView, id);
      if (favouriteImg == null) {
        break missingId;
      }

      id = R.id.message;
      PopinsBoldTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.shareImge;
      AppCompatImageView shareImge = ViewBindings.findChildViewById(rootView, id);
      if (shareImge == null) {
        break missingId;
      }

      id = R.id.sharecontent;
      LinearLayout sharecontent = ViewBindings.findChildViewById(rootView, id);
      if (sharecontent == null) {
        break missingId;
      }

      return new InspirationalQuotesCardViewBinding((ConstraintLayout) rootView, author, bottomview,
          favouriteImg, message, messageLayout, shareImge, sharecontent);
    }
    // getResourceName gives the package:type/entry form, so a missing author view produces a
    // message ending in :id/author.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
