/*
 * Holds typed references to the views of the activity_related_article_detail layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory goes through ViewDataBinding. The inflate overloads end in inflateInternal with this
 * layout's resource id, and the bind overloads end in the base bind with the view and the same id.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated Object-typed variants, so each path shares one implementation. No binding variables
 * or setters are declared here, so the view fields are the whole public surface.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;
import com.landevia.jagran.android.activity.snaukri.customview.PopinsRegularTextView;

/**
 * Abstract, so instances only come from the static factories;
 * ActivityRelatedArticleDetailBindingImpl supplies the actual views through the protected
 * constructor.
 */
public abstract class ActivityRelatedArticleDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * object for the life of the binding.
   */
  @NonNull
  public final LinearLayout adContainerTop;

  @NonNull
  public final RelativeLayout adlayoutBottomBanner;

  @NonNull
  public final LinearLayout bottomAdContainer;

  @NonNull
  public final LinearLayout bottomads;

  @NonNull
  public final View bottomview;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final TextView closingDate;

  @NonNull
  public final LinearLayout detailPageAdContainerBottom;

  @NonNull
  public final LinearLayout footerEndBottomBanner;

  @NonNull
  public final TextView functionalArea;

  @NonNull
  public final TextView jobOrganization;

  @NonNull
  public final TextView jobQualifiction;

  @NonNull
  public final TextView lableOrganization;

  @NonNull
  public final TextView lableQualification;

  @NonNull
  public final TextView lablefunctionalArea;

  @NonNull
  public final LinearLayout layoutAdTopDetail;

  @NonNull
  public final LinearLayout llTopMost;

  @NonNull
  public final LinearLayout lljobCD;

  @NonNull
  public final LinearLayout lljobO;

  @NonNull
  public final LinearLayout lljobQuali;

  @NonNull
  public final LinearLayout lljobfunctional;

  /**
   * Typed as the custom PopinsRegularTextView, so callers get that class's methods without a cast;
   * the same holds for tvNewsDetailContent1.
   */
  @NonNull
  public final PopinsRegularTextView publishedDate;

  @NonNull
  public final LinearLayout tabolaUrl;

  @NonNull
  public final TextView titleofarticle;

  @NonNull
  public final RelativeLayout topLayoutRL;

  @NonNull
  public final View topview;

  @NonNull
  public final View topview1;

  @NonNull
  public final View topview2;

  @NonNull
  public final View topview3;

  @NonNull
  public final View topview4;

  @NonNull
  public final PopinsRegularTextView tvNewsDetailContent1;

  @NonNull
  public final TextView txtCDate;

  @NonNull
  public final WebView wvContentofarticle;

  /**
   * Views arrive strictly by position. Several parameters share a type, such as the LinearLayouts
   * and the plain Views, so swapping two of them in a caller would still compile but would bind
   * the wrong views. _localFieldCount is how many observable fields the base class tracks.
   */
  protected ActivityRelatedArticleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adContainerTop, RelativeLayout adlayoutBottomBanner,
      LinearLayout bottomAdContainer, LinearLayout bottomads, View bottomview, CardView cardTop,
      TextView closingDate, LinearLayout detailPageAdContainerBottom,
      LinearLayout footerEndBottomBanner, TextView functionalArea, TextView jobOrganization,
      TextView jobQualifiction, TextView lableOrganization, TextView lableQualification,
      TextView lablefunctionalArea, LinearLayout layoutAdTopDetail, LinearLayout llTopMost,
      LinearLayout lljobCD, LinearLayout lljobO, LinearLayout lljobQuali,
      LinearLayout lljobfunctional, PopinsRegularTextView publishedDate, LinearLayout tabolaUrl,
      TextView titleofarticle, RelativeLayout topLayoutRL, View topview, View topview1,
      View topview2, View topview3, View topview4, PopinsRegularTextView tvNewsDetailContent1,
      TextView txtCDate, WebView wvContentofarticle) {
    // The base constructor must run first; it stores the component and the root view that the rest
    // of the binding machinery uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainerTop = adContainerTop;
    this.adlayoutBottomBanner = adlayoutBottomBanner;
    this.bottomAdContainer = bottomAdContainer;
    this.bottomads = bottomads;
    this.bottomview = bottomview;
    this.cardTop = cardTop;
    this.closingDate = closingDate;
    this.detailPageAdContainerBottom = detailPageAdContainerBottom;
    this.footerEndBottomBanner = footerEndBottomBanner;
    this.functionalArea = functionalArea;
    this.jobOrganization = jobOrganization;
    this.jobQualifiction = jobQualifiction;
    this.lableOrganization = lableOrganization;
    this.lableQualification = lableQualification;
    this.lablefunctionalArea = lablefunctionalArea;
    this.layoutAdTopDetail = layoutAdTopDetail;
    this.llTopMost = llTopMost;
    this.lljobCD = lljobCD;
    this.lljobO = lljobO;
    this.lljobQuali = lljobQuali;
    this.lljobfunctional = lljobfunctional;
    this.publishedDate = publishedDate;
    this.tabolaUrl = tabolaUrl;
    this.titleofarticle = titleofarticle;
    this.topLayoutRL = topLayoutRL;
    this.topview = topview;
    this.topview1 = topview1;
    this.topview2 = topview2;
    this.topview3 = topview3;
    this.topview4 = topview4;
    this.tvNewsDetailContent1 = tvNewsDetailContent1;
    this.txtCDate = txtCDate;
    this.wvContentofarticle = wvContentofarticle;
  }

  /**
   * Resolves the component to the default one, then delegates to the four-argument overload below.
   */
  @NonNull
  public static ActivityRelatedArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRelatedArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true. The returned
    // object is whatever binding the data binding runtime maps to this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_related_article_detail, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent; it delegates to the two-argument overload, which passes a
   * null parent and does not attach.
   */
  @NonNull
  public static ActivityRelatedArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRelatedArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated tree is standalone, and the caller must
    // add binding.getRoot() to a window or container itself.
    return ViewDataBinding.<ActivityRelatedArticleDetailBinding>inflateInternal(inflater, R.layout.activity_related_article_detail, null, false, component);
  }

  /**
   * Use on a view already inflated from this layout, for example a setContentView result, instead
   * of inflating again.
   */
  public static ActivityRelatedArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRelatedArticleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id; the cast relies on that
    // layout mapping to this class.
    return (ActivityRelatedArticleDetailBinding)bind(component, view, R.layout.activity_related_article_detail);
  }
}
