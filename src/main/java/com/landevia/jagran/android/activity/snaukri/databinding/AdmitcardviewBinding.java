/*
 * Maps the admitcardview layout to typed fields: an article image and its card, the job name and
 * time texts, an ad container pair, and several plain views. bind resolves nine children by id and
 * takes container from the root itself, then passes all ten, together with the root, to the
 * private constructor. The inflate overloads only inflate the layout and delegate to bind. If any
 * child that is looked up is missing, no binding is made and a NullPointerException names the
 * first missing id.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;
import com.landevia.jagran.android.activity.snaukri.customview.PopinsBoldTextView;
import com.landevia.jagran.android.activity.snaukri.customview.PopinsRegularTextView;

public final class AdmitcardviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final LinearLayout adsMainLayout;

  @NonNull
  public final AppCompatImageView articleImage;

  @NonNull
  public final View bottomview;

  @NonNull
  public final View bottomview1;

  @NonNull
  public final CardView cardview;

  /**
   * Refers to the same view as rootView, because bind fills it from the root with a cast instead
   * of a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as PopinsBoldTextView, so the view found under jobNameTextView must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PopinsBoldTextView jobNameTextView;

  @NonNull
  public final PopinsRegularTextView timeTextView;

  @NonNull
  public final View view;

  private AdmitcardviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsContainer, @NonNull LinearLayout adsMainLayout,
      @NonNull AppCompatImageView articleImage, @NonNull View bottomview,
      @NonNull View bottomview1, @NonNull CardView cardview, @NonNull ConstraintLayout container,
      @NonNull PopinsBoldTextView jobNameTextView, @NonNull PopinsRegularTextView timeTextView,
      @NonNull View view) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.adsMainLayout = adsMainLayout;
    this.articleImage = articleImage;
    this.bottomview = bottomview;
    this.bottomview1 = bottomview1;
    this.cardview = cardview;
    this.container = container;
    this.jobNameTextView = jobNameTextView;
    this.timeTextView = timeTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmitcardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmitcardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admitcardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmitcardviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Between lookups, id keeps the last requested id, and the cast for container leaves it
    // unchanged because the root needs no lookup. If every other view exists but timeTextView is
    // absent, the eighth lookup returns null and the message names timeTextView.
    missingId: {
      id = R.id.adsContainer;
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.adsMainLayout;
      LinearLayout adsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsMainLayout == null) {
        break missingId;
      }

      id = R.id.articleImage;
      AppCompatImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.bottomview;
      View bottomview = ViewBindings.findChildViewById(rootView, id);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.bottomview1;
      View bottomview1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomview1 == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.jobNameTextView;
      PopinsBoldTextView jobNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      PopinsRegularTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root of the layout is not a
      // ConstraintLayout.
      return new AdmitcardviewBinding((ConstraintLayout) rootView, adsContainer, adsMainLayout,
          articleImage, bottomview, bottomview1, cardview, container, jobNameTextView, timeTextView,
          view);
    }
    // getResourceName turns the numeric id into a readable package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
