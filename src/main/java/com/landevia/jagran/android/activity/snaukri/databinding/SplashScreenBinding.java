/*
 * Holds typed references to the splash screen layout's views, so callers need not look each one up
 * by id. Both inflate overloads build the view tree and pass it to bind, and bind also works on a
 * tree inflated elsewhere. bind resolves each required child and throws as soon as one is absent.
 * The root RelativeLayout is exposed twice: through getRoot and as the splashBG field.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;
import com.landevia.jagran.android.activity.snaukri.customview.PopinsBoldTextView;
import com.landevia.jagran.android.activity.snaukri.customview.PopinsSemiBoldTextView;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PopinsSemiBoldTextView appVersion;

  @NonNull
  public final PopinsBoldTextView appname;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Holds the same object as rootView, because bind assigns the root view itself here rather than
   * searching its children.
   */
  @NonNull
  public final RelativeLayout splashBG;

  private SplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull PopinsSemiBoldTextView appVersion, @NonNull PopinsBoldTextView appname,
      @NonNull AppCompatImageView image, @NonNull RelativeLayout splashBG) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.appname = appname;
    this.image = image;
    this.splashBG = splashBG;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params,
    // and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards, so bind
    // gets the layout's own root and not the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that could not be found.
    int id;
    missingId: {
      id = R.id.appVersion;
      PopinsSemiBoldTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.appname;
      PopinsBoldTextView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A cast, not a lookup, so a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout splashBG = (RelativeLayout) rootView;

      return new SplashScreenBinding((RelativeLayout) rootView, appVersion, appname, image,
          splashBG);
    }
    // Reached only through a break. For example, a missing appname view yields that id's
    // package:type/entry resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
