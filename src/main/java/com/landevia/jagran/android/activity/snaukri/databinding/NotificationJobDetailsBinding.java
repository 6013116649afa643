/*
 * Declares the data-binding class for the notification_job_details layout. That layout is a detail
 * screen with an image, title and time text, content text, a WebView, a ProgressBar, six
 * LinearLayout containers and plain View fields. The class only stores the seventeen views it is
 * given. All inflation and view lookup go through ViewDataBinding, reached by the inflate and bind
 * overloads with this layout's ID. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;
import com.landevia.jagran.android.activity.snaukri.customview.PopinsRegularTextView;

public abstract class NotificationJobDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView articleImage;

  @NonNull
  public final LinearLayout bottomads;

  @NonNull
  public final View bottomview;

  @NonNull
  public final LinearLayout detailEndAdContainer;

  @NonNull
  public final LinearLayout detailTopAdContainer;

  @NonNull
  public final LinearLayout llLabelRelatedNews;

  @NonNull
  public final PopinsRegularTextView newsTime;

  @NonNull
  public final WebView paragraph2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout relatedTextvwLayout;

  @NonNull
  public final LinearLayout tabolaUrl;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View topview;

  @NonNull
  public final View topview2;

  @NonNull
  public final View topview3;

  @NonNull
  public final View topview4;

  @NonNull
  public final PopinsRegularTextView tvNewsDetailContent1;

  /**
   * Receives each view and stores it in the matching field; _bindingComponent and _localFieldCount
   * pass unchanged to the ViewDataBinding constructor.
   */
  protected NotificationJobDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView articleImage, LinearLayout bottomads, View bottomview,
      LinearLayout detailEndAdContainer, LinearLayout detailTopAdContainer,
      LinearLayout llLabelRelatedNews, PopinsRegularTextView newsTime, WebView paragraph2,
      ProgressBar progressBar, LinearLayout relatedTextvwLayout, LinearLayout tabolaUrl,
      TextView titleTextView, View topview, View topview2, View topview3, View topview4,
      PopinsRegularTextView tvNewsDetailContent1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImage = articleImage;
    this.bottomads = bottomads;
    this.bottomview = bottomview;
    this.detailEndAdContainer = detailEndAdContainer;
    this.detailTopAdContainer = detailTopAdContainer;
    this.llLabelRelatedNews = llLabelRelatedNews;
    this.newsTime = newsTime;
    this.paragraph2 = paragraph2;
    this.progressBar = progressBar;
    this.relatedTextvwLayout = relatedTextvwLayout;
    this.tabolaUrl = tabolaUrl;
    this.titleTextView = titleTextView;
    this.topview = topview;
    this.topview2 = topview2;
    this.topview3 = topview3;
    this.topview4 = topview4;
    this.tvNewsDetailContent1 = tvNewsDetailContent1;
  }

  @NonNull
  public static NotificationJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with attachToRoot set to true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Because the class is abstract, inflateInternal must return an instance of a concrete
    // subclass.
    return ViewDataBinding.<NotificationJobDetailsBinding>inflateInternal(inflater, R.layout.notification_job_details, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationJobDetailsBinding>inflateInternal(inflater, R.layout.notification_job_details, null, false, component);
  }

  @NonNull
  public static NotificationJobDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationJobDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists rather than inflating one; the cast is needed because
    // ViewDataBinding.bind returns the general binding type.
    return (NotificationJobDetailsBinding)bind(component, view, R.layout.notification_job_details);
  }
}
