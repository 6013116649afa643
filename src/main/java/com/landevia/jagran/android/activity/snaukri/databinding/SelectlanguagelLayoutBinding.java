/*
 * Gives typed access to the views of selectlanguagel_layout. These are the LinearLayouts
 * englishLV, hindiLV and nextLV, the TextViews englishTextView, hindiTextView and selecttag, the
 * ImageViews roundcircleenglish and roundhindicircle, and a ProgressBar. Creation always goes
 * through ViewDataBinding with R.layout.selectlanguagel_layout, either inflating a new tree or
 * wrapping one that exists. Each view is stored once in a final field for callers to read
 * directly.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;

public abstract class SelectlanguagelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout englishLV;

  @NonNull
  public final TextView englishTextView;

  @NonNull
  public final LinearLayout hindiLV;

  @NonNull
  public final TextView hindiTextView;

  @NonNull
  public final LinearLayout nextLV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView roundcircleenglish;

  @NonNull
  public final ImageView roundhindicircle;

  @NonNull
  public final TextView selecttag;

  /**
   * Nine views follow _localFieldCount in a fixed order. The three LinearLayouts, three TextViews
   * and two ImageViews share types, so a reordered call still compiles but binds the wrong views.
   */
  protected SelectlanguagelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout englishLV, TextView englishTextView, LinearLayout hindiLV,
      TextView hindiTextView, LinearLayout nextLV, ProgressBar progressBar,
      ImageView roundcircleenglish, ImageView roundhindicircle, TextView selecttag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.englishLV = englishLV;
    this.englishTextView = englishTextView;
    this.hindiLV = hindiLV;
    this.hindiTextView = hindiTextView;
    this.nextLV = nextLV;
    this.progressBar = progressBar;
    this.roundcircleenglish = roundcircleenglish;
    this.roundhindicircle = roundhindicircle;
    this.selecttag = selecttag;
  }

  @NonNull
  public static SelectlanguagelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves attaching to the attachToRoot flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectlanguagelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with a parent ends here, using R.layout.selectlanguagel_layout.
    return ViewDataBinding.<SelectlanguagelLayoutBinding>inflateInternal(inflater, R.layout.selectlanguagel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectlanguagelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectlanguagelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false are fixed, so the tree is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<SelectlanguagelLayoutBinding>inflateInternal(inflater, R.layout.selectlanguagel_layout, null, false, component);
  }

  public static SelectlanguagelLayoutBinding bind(@NonNull View view) {
    // Binds a tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectlanguagelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from selectlanguagel_layout.
    return (SelectlanguagelLayoutBinding)bind(component, view, R.layout.selectlanguagel_layout);
  }
}
