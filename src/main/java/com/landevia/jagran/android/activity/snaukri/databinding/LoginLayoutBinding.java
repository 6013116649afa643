/*
 * Wraps the login_layout view tree as final typed fields: its root LinearLayout, the app name
 * text, Facebook and Google sign-in text views with their LinearLayout containers, a subscribe
 * CheckBox and a skip text view. Callers get an instance through inflate, which inflates and then
 * binds, or through bind on an existing view. bind resolves all seven children before the private
 * constructor runs, so a built instance never holds a null field.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

public final class LoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView appname;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnFbLogin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnGoogleSignin;

  @NonNull
  public final CheckBox cbSubscribe;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView skipLV;

  /**
   * Private so that every instance comes through bind, where each argument has already been
   * checked for null.
   */
  private LoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatTextView appname,
      @NonNull androidx.appcompat.widget.AppCompatTextView btnFbLogin,
      @NonNull androidx.appcompat.widget.AppCompatTextView btnGoogleSignin,
      @NonNull CheckBox cbSubscribe, @NonNull LinearLayout llFacebook, @NonNull LinearLayout llGoogle,
      @NonNull androidx.appcompat.widget.AppCompatTextView skipLV) {
    this.rootView = rootView;
    this.appname = appname;
    this.btnFbLogin = btnFbLogin;
    this.btnGoogleSignin = btnGoogleSignin;
    this.cbSubscribe = cbSubscribe;
    this.llFacebook = llFacebook;
    this.llGoogle = llGoogle;
    this.skipLV = skipLV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root during inflation; attaching happens
    // in the next step, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each lookup is tested before the next one starts, and a break sets id to the first absent
    // view and skips the constructor. For example, with cb_subscribe missing, appname and both
    // button lookups succeed, the fourth check breaks, and the last three views are never
    // searched.
    missingId: {
      androidx.appcompat.widget.AppCompatTextView appname = ViewBindings.findChildViewById(rootView, R.id.appname);
      if (appname == null) {
        id = R.id.appname;
        break missingId;
      }

      androidx.appcompat.widget.AppCompatTextView btnFbLogin = ViewBindings.findChildViewById(rootView, R.id.btn_fb_login);
      if (btnFbLogin == null) {
        id = R.id.btn_fb_login;
        break missingId;
      }

      androidx.appcompat.widget.AppCompatTextView btnGoogleSignin = ViewBindings.findChildViewById(rootView, R.id.btn_google_signin);
      if (btnGoogleSignin == null) {
        id = R.id.btn_google_signin;
        break missingId;
      }

      CheckBox cbSubscribe = ViewBindings.findChildViewById(rootView, R.id.cb_subscribe);
      if (cbSubscribe == null) {
        id = R.id.cb_subscribe;
        break missingId;
      }

      LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, R.id.ll_facebook);
      if (llFacebook == null) {
        id = R.id.ll_facebook;
        break missingId;
      }

      LinearLayout llGoogle = ViewBindings.findChildViewById(rootView, R.id.ll_google);
      if (llGoogle == null) {
        id = R.id.ll_google;
        break missingId;
      }

      androidx.appcompat.widget.AppCompatTextView skipLV = ViewBindings.findChildViewById(rootView, R.id.skipLV);
      if (skipLV == null) {
        id = R.id.skipLV;
        break missingId;
      }

      // The root cast needs the top element of login_layout to be a LinearLayout; otherwise this
      // throws ClassCastException even though every child was found.
      return new LoginLayoutBinding((LinearLayout) rootView, appname, btnFbLogin, btnGoogleSignin,
          cbSubscribe, llFacebook, llGoogle, skipLV);
    }
    // getResourceName turns the int ID into its package:type/name form so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
