/*
 * Declares the abstract binding for the details_layout resource: it holds one final reference for
 * each view that has an id, plus the binding of an included bottom layout. The protected
 * constructor only stores the views it is given; a concrete subclass finds them and passes them
 * in. The static inflate overloads inflate R.layout.details_layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated from that
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * so both paths use whatever default component the app has registered.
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

/**
 * Subclasses must supply every view reference to the constructor; all fields are final, so the set
 * of views is fixed once construction ends.
 */
public abstract class DetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView articleImage;

  @NonNull
  public final LinearLayout bottomads;

  @NonNull
  public final View bottomview;

  @NonNull
  public final LinearLayout cardTop;

  @NonNull
  public final TextView closingDateJobDetails;

  @NonNull
  public final LinearLayout detailEndAdContainer;

  @NonNull
  public final LinearLayout detailTopAdContainer;

  @NonNull
  public final TextView functionalAreajobdetails;

  @NonNull
  public final TextView jobOrganization;

  @NonNull
  public final TextView jobQualifictionDetails;

  @NonNull
  public final TextView lableOrganizationJobDetials;

  @NonNull
  public final TextView lableQualificationJobDetails;

  @NonNull
  public final TextView lablefunctionalAreaJobDetials;

  @NonNull
  public final LinearLayout llLabelRelatedNews;

  @NonNull
  public final LinearLayout lljobCD;

  @NonNull
  public final LinearLayout lljobO;

  @NonNull
  public final LinearLayout lljobQuali;

  @NonNull
  public final LinearLayout lljobfunctional;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final WebView paragraph2;

  @NonNull
  public final LinearLayout paragraph2Layout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the binding of an included layout rather than a view; the concrete subclass registers it
   * as a contained binding, so its pending bindings run together with this one's.
   */
  @NonNull
  public final RelatedArticleLayoutBottomBinding relatedArticleLayoutBottom;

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

  @NonNull
  public final TextView txtCDateJobDetails;

  /**
   * _localFieldCount is the number of observable local fields the superclass tracks. The view
   * arguments arrive in the declaration order of the fields and each is stored unchanged, so
   * adding a view to the layout means adding a parameter here and a matching argument in the
   * subclass.
   */
  protected DetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView articleImage, LinearLayout bottomads, View bottomview,
      LinearLayout cardTop, TextView closingDateJobDetails, LinearLayout detailEndAdContainer,
      LinearLayout detailTopAdContainer, TextView functionalAreajobdetails, TextView jobOrganization,
      TextView jobQualifictionDetails, TextView lableOrganizationJobDetials,
      TextView lableQualificationJobDetails, TextView lablefunctionalAreaJobDetials,
      LinearLayout llLabelRelatedNews, LinearLayout lljobCD, LinearLayout lljobO,
      LinearLayout lljobQuali, LinearLayout lljobfunctional, TextView newsTime, WebView paragraph2,
      LinearLayout paragraph2Layout, ProgressBar progressBar,
      RelatedArticleLayoutBottomBinding relatedArticleLayoutBottom,
      LinearLayout relatedTextvwLayout, LinearLayout tabolaUrl, TextView titleTextView,
      View topview, View topview2, View topview3, View topview4,
      PopinsRegularTextView tvNewsDetailContent1, TextView txtCDateJobDetails) {
    // The superclass records the root view, the component and the field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImage = articleImage;
    this.bottomads = bottomads;
    this.bottomview = bottomview;
    this.cardTop = cardTop;
    this.closingDateJobDetails = closingDateJobDetails;
    this.detailEndAdContainer = detailEndAdContainer;
    this.detailTopAdContainer = detailTopAdContainer;
    this.functionalAreajobdetails = functionalAreajobdetails;
    this.jobOrganization = jobOrganization;
    this.jobQualifictionDetails = jobQualifictionDetails;
    this.lableOrganizationJobDetials = lableOrganizationJobDetials;
    this.lableQualificationJobDetails = lableQualificationJobDetails;
    this.lablefunctionalAreaJobDetials = lablefunctionalAreaJobDetials;
    this.llLabelRelatedNews = llLabelRelatedNews;
    this.lljobCD = lljobCD;
    this.lljobO = lljobO;
    this.lljobQuali = lljobQuali;
    this.lljobfunctional = lljobfunctional;
    this.newsTime = newsTime;
    this.paragraph2 = paragraph2;
    this.paragraph2Layout = paragraph2Layout;
    this.progressBar = progressBar;
    this.relatedArticleLayoutBottom = relatedArticleLayoutBottom;
    this.relatedTextvwLayout = relatedTextvwLayout;
    this.tabolaUrl = tabolaUrl;
    this.titleTextView = titleTextView;
    this.topview = topview;
    this.topview2 = topview2;
    this.topview3 = topview3;
    this.topview4 = topview4;
    this.tvNewsDetailContent1 = tvNewsDetailContent1;
    this.txtCDateJobDetails = txtCDateJobDetails;
  }

  /**
   * Passes the process-wide default component, which is null when none has been set, on to the
   * four-argument overload.
   */
  @NonNull
  public static DetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot is forwarded unchanged to the inflater, so with true the inflated views are added
   * to root.
   */
  @NonNull
  @Deprecated
  public static DetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailsLayoutBinding>inflateInternal(inflater, R.layout.details_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root have no parent to
   * build LayoutParams from.
   */
  @NonNull
  public static DetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the result is not added to any view group.
    return ViewDataBinding.<DetailsLayoutBinding>inflateInternal(inflater, R.layout.details_layout, null, false, component);
  }

  /**
   * Used for a view that was inflated from details_layout elsewhere; it uses the default
   * component, as the inflate overloads do.
   */
  public static DetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for the view; the
    // result is then cast to this type.
    return (DetailsLayoutBinding)bind(component, view, R.layout.details_layout);
  }
}
