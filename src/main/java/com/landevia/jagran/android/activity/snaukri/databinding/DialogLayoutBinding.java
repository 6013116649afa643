/*
 * Binds the dialog_layout resource: a LinearLayout root with two text views, two buttons, an image
 * and a RatingBar, all of them required. bind looks up the six views under the root in a fixed
 * order and stops at the first one missing, reporting that id by resource name in a
 * NullPointerException; the binding is built only when all six are found. inflate always inflates
 * unattached, adds the root to the parent itself when attachToParent is true, and then goes
 * through bind, so both entry points apply the same checks.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * This class is a ViewBinding for layout file R.layout.dialog_layout.
 */
public final class DialogLayoutBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and it is the only field that reaches the LinearLayout
   * itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView rateApp;

  @NonNull
  public final RatingBar stars;

  private DialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull Button btnNo, @NonNull Button btnYes, @NonNull ImageView imageView1,
      @NonNull TextView rateApp, @NonNull RatingBar stars) {
    this.rootView = rootView;
    this.appName = appName;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imageView1 = imageView1;
    this.rateApp = rateApp;
    this.stars = stars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the new root; any attaching is then
    // done by addView, so bind receives the root and not the parent.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the first view not found; it is assigned only on the paths that break out of
    // the block below.
    int missingId;
    missingId: {
      // The order matters only for the error: if both appName and stars are absent, appName is the
      // one reported.
      TextView appName = ViewBindings.findChildViewById(rootView, R.id.appName);
      if (appName == null) {
        missingId = R.id.appName;
        break missingId;
      }
      Button btnNo = ViewBindings.findChildViewById(rootView, R.id.btnNo);
      if (btnNo == null) {
        missingId = R.id.btnNo;
        break missingId;
      }
      Button btnYes = ViewBindings.findChildViewById(rootView, R.id.btnYes);
      if (btnYes == null) {
        missingId = R.id.btnYes;
        break missingId;
      }
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, R.id.imageView1);
      if (imageView1 == null) {
        missingId = R.id.imageView1;
        break missingId;
      }
      TextView rateApp = ViewBindings.findChildViewById(rootView, R.id.rateApp);
      if (rateApp == null) {
        missingId = R.id.rateApp;
        break missingId;
      }
      RatingBar stars = ViewBindings.findChildViewById(rootView, R.id.stars);
      if (stars == null) {
        missingId = R.id.stars;
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogLayoutBinding((LinearLayout) rootView, appName, btnNo, btnYes, imageView1,
          rateApp, stars);
    }
    String name = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
