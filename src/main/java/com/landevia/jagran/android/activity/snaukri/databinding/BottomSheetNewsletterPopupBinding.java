/*
 * Declares the four views of the newsletter sign-up sheet as final fields, and offers static ways
 * to inflate the layout or bind an existing view to it. Every overload funnels into
 * ViewDataBinding. The inflate variants call inflateInternal with this layout's id, and bind calls
 * the library's bind with that same id, then casts to this type. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), so each path reaches the library only through the
 * deprecated form that takes an explicit component.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Base type for the newsletter sign-up sheet.
 */
public abstract class BottomSheetNewsletterPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final Button subscribeBtn;

  @NonNull
  public final TextView titleTextView;

  /**
   * Subclasses supply the views they have already found; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected BottomSheetNewsletterPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg, EditText emailEditText, Button subscribeBtn, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.emailEditText = emailEditText;
    this.subscribeBtn = subscribeBtn;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static BottomSheetNewsletterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNewsletterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetNewsletterPopupBinding>inflateInternal(inflater, R.layout.bottom_sheet_newsletter_popup, root, attachToRoot, component);
  }

  /**
   * With no parent given, the sheet is inflated detached, and its root gets no parent layout
   * params.
   */
  @NonNull
  public static BottomSheetNewsletterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNewsletterPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetNewsletterPopupBinding>inflateInternal(inflater, R.layout.bottom_sheet_newsletter_popup, null, false, component);
  }

  public static BottomSheetNewsletterPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetNewsletterPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type; the result is not
    // marked NonNull, unlike the inflate results.
    return (BottomSheetNewsletterPopupBinding)bind(component, view, R.layout.bottom_sheet_newsletter_popup);
  }
}
