/*
 * Declares the data-binding base type for the fragment_font_size layout, holding 13 view
 * references in public final fields that only a subclass constructor can fill. The static inflate
 * and bind overloads hand the layout ID to ViewDataBinding's inflateInternal or bind and cast the
 * result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so every route ends in one of the component-taking
 * methods.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.landevia.jagran.android.activity.snaukri.R;

public abstract class FragmentFontSizeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backDialogue;

  /**
   * Typed as a plain View, so any widget with the ID bottomview fits.
   */
  @NonNull
  public final View bottomview;

  @NonNull
  public final RadioButton checkbox1;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RadioGroup rdgroup;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RadioButton threeGCheckBox;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppBarLayout toolbarLv;

  @NonNull
  public final RadioButton twoGCheckBox;

  /**
   * Protected, so only a subclass can call it, supplying the views it has already located in this
   * fixed order. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected FragmentFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backDialogue, View bottomview, RadioButton checkbox1,
      AppCompatButton doneBtn, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout3, RadioGroup rdgroup, TextView textView1, RadioButton threeGCheckBox,
      AppCompatTextView titleTextView, AppBarLayout toolbarLv, RadioButton twoGCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backDialogue = backDialogue;
    this.bottomview = bottomview;
    this.checkbox1 = checkbox1;
    this.doneBtn = doneBtn;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.rdgroup = rdgroup;
    this.textView1 = textView1;
    this.threeGCheckBox = threeGCheckBox;
    this.titleTextView = titleTextView;
    this.toolbarLv = toolbarLv;
    this.twoGCheckBox = twoGCheckBox;
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads
    // inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // InflateInternal inflates fragment_font_size into root, attaching only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentFontSizeBinding>inflateInternal(inflater, R.layout.fragment_font_size, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is left unattached.
    return ViewDataBinding.<FragmentFontSizeBinding>inflateInternal(inflater, R.layout.fragment_font_size, null, false, component);
  }

  public static FragmentFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout ID on view. The cast assumes that binding
    // is a FragmentFontSizeBinding.
    return (FragmentFontSizeBinding)bind(component, view, R.layout.fragment_font_size);
  }
}
