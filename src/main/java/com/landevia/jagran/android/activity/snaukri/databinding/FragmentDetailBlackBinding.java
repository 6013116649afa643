/*
 * Binds the views of the fragment_detail_black layout to typed public fields, so callers can reach
 * each view without their own lookups. inflate builds the view tree from that layout and passes it
 * to bind. bind resolves each required child by resource ID in a fixed order and hands them to a
 * private constructor that only stores them. If any ID is absent, bind stops at the first missing
 * one and throws with that ID's resource name. getRoot returns the view that bind was given.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;
import com.landevia.jagran.android.activity.snaukri.customview.MathWebView;

/**
 * Instances come only from bind, so every field below holds a view that was found under the same
 * root.
 */
public final class FragmentDetailBlackBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts the view it receives to RelativeLayout, so a layout
   * whose root is another type fails there rather than later.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adContainerTop;

  /**
   * Typed as the custom MathWebView, so the view under adViewLayoutBottom must be that class or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final MathWebView adViewLayoutBottom;

  @NonNull
  public final LinearLayout bottomAdContainer;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final TextView closingDate;

  @NonNull
  public final LinearLayout detailPageAdContainerBottom;

  @NonNull
  public final LinearLayout foote;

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
  public final LinearLayout llLabelRelatedNews;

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

  @NonNull
  public final TextView mAroundtheWebCTN;

  @NonNull
  public final TextView mSponsoredByColombia;

  @NonNull
  public final ProgressBar pBarDetail;

  @NonNull
  public final TextView publishedDate;

  @NonNull
  public final LinearLayout relatedTextvwLayout;

  @NonNull
  public final TextView titleofarticle;

  @NonNull
  public final TextView tvNewsDetailContent1;

  @NonNull
  public final TextView txtCDate;

  /**
   * Held as the platform WebView type, unlike adViewLayoutBottom, which bind requires to be the
   * custom MathWebView.
   */
  @NonNull
  public final WebView wvContentofarticle;

  /**
   * Private, and it does no checks of its own; the non-null guarantee of each argument rests
   * entirely on bind having tested it first.
   */
  private FragmentDetailBlackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adContainerTop, @NonNull MathWebView adViewLayoutBottom,
      @NonNull LinearLayout bottomAdContainer, @NonNull CardView cardTop,
      @NonNull TextView closingDate, @NonNull LinearLayout detailPageAdContainerBottom,
      @NonNull LinearLayout foote, @NonNull TextView functionalArea,
      @NonNull TextView jobOrganization, @NonNull TextView jobQualifiction,
      @NonNull TextView lableOrganization, @NonNull TextView lableQualification,
      @NonNull TextView lablefunctionalArea, @NonNull LinearLayout layoutAdTopDetail,
      @NonNull LinearLayout llLabelRelatedNews, @NonNull LinearLayout llTopMost,
      @NonNull LinearLayout lljobCD, @NonNull LinearLayout lljobO,
      @NonNull LinearLayout lljobQuali, @NonNull LinearLayout lljobfunctional,
      @NonNull TextView mAroundtheWebCTN, @NonNull TextView mSponsoredByColombia,
      @NonNull ProgressBar pBarDetail, @NonNull TextView publishedDate,
      @NonNull LinearLayout relatedTextvwLayout, @NonNull TextView titleofarticle,
      @NonNull TextView tvNewsDetailContent1, @NonNull TextView txtCDate,
      @NonNull WebView wvContentofarticle) {
    // Plain field stores only, in the same order as the parameters; no view is changed or
    // configured here.
    this.rootView = rootView;
    this.adContainerTop = adContainerTop;
    this.adViewLayoutBottom = adViewLayoutBottom;
    this.bottomAdContainer = bottomAdContainer;
    this.cardTop = cardTop;
    this.closingDate = closingDate;
    this.detailPageAdContainerBottom = detailPageAdContainerBottom;
    this.foote = foote;
    this.functionalArea = functionalArea;
    this.jobOrganization = jobOrganization;
    this.jobQualifiction = jobQualifiction;
    this.lableOrganization = lableOrganization;
    this.lableQualification = lableQualification;
    this.lablefunctionalArea = lablefunctionalArea;
    this.layoutAdTopDetail = layoutAdTopDetail;
    this.llLabelRelatedNews = llLabelRelatedNews;
    this.llTopMost = llTopMost;
    this.lljobCD = lljobCD;
    this.lljobO = lljobO;
    this.lljobQuali = lljobQuali;
    this.lljobfunctional = lljobfunctional;
    this.mAroundtheWebCTN = mAroundtheWebCTN;
    this.mSponsoredByColombia = mSponsoredByColombia;
    this.pBarDetail = pBarDetail;
    this.publishedDate = publishedDate;
    this.relatedTextvwLayout = relatedTextvwLayout;
    this.titleofarticle = titleofarticle;
    this.tvNewsDetailContent1 = tvNewsDetailContent1;
    this.txtCDate = txtCDate;
    this.wvContentofarticle = wvContentofarticle;
  }

  /**
   * Returns the same RelativeLayout passed to bind, which is the view a fragment would hand back
   * as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root's layout parameters from XML are then not applied
   * against any container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentDetailBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it
   * directly.
   */
  @NonNull
  public static FragmentDetailBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the call returns the layout's own root
    // rather than the parent. Passing a non-null parent still lets the inflater build matching
    // layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_detail_black, parent, false);
    // Attaching is done by hand after inflation, so the root is added as the parent's last child.
    // The returned binding still wraps the layout root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolution and validation of every child view is left to bind, so inflate can throw the same
    // missing-view exception.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and returns a binding only when all of them exist;
   * it never returns null.
   */
  @NonNull
  public static FragmentDetailBlackBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it names exactly the view that
    // was not found.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the error path below.
    missingId: {
      id = R.id.ad_container_top;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // ID, which is what each null check below catches.
      LinearLayout adContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (adContainerTop == null) {
        break missingId;
      }

      // The lookup returns whatever view carries this ID; a view of another class fails the
      // assignment with a ClassCastException instead of a null.
      id = R.id.adViewLayoutBottom;
      MathWebView adViewLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayoutBottom == null) {
        break missingId;
      }

      id = R.id.bottom_ad_container;
      LinearLayout bottomAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdContainer == null) {
        break missingId;
      }

      id = R.id.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.closingDate;
      TextView closingDate = ViewBindings.findChildViewById(rootView, id);
      if (closingDate == null) {
        break missingId;
      }

      // The order of lookups only matters for errors: with several IDs missing, the message names
      // the first in this sequence, e.g. ad_container_top before closingDate.
      id = R.id.detailPageAdContainer_bottom;
      LinearLayout detailPageAdContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (detailPageAdContainerBottom == null) {
        break missingId;
      }

      id = R.id.foote;
      LinearLayout foote = ViewBindings.findChildViewById(rootView, id);
      if (foote == null) {
        break missingId;
      }

      id = R.id.functionalArea;
      TextView functionalArea = ViewBindings.findChildViewById(rootView, id);
      if (functionalArea == null) {
        break missingId;
      }

      id = R.id.jobOrganization;
      TextView jobOrganization = ViewBindings.findChildViewById(rootView, id);
      if (jobOrganization == null) {
        break missingId;
      }

      id = R.id.jobQualifiction;
      TextView jobQualifiction = ViewBindings.findChildViewById(rootView, id);
      if (jobQualifiction == null) {
        break missingId;
      }

      id = R.id.lableOrganization;
      TextView lableOrganization = ViewBindings.findChildViewById(rootView, id);
      if (lableOrganization == null) {
        break missingId;
      }

      id = R.id.lableQualification;
      TextView lableQualification = ViewBindings.findChildViewById(rootView, id);
      if (lableQualification == null) {
        break missingId;
      }

      id = R.id.lablefunctionalArea;
      TextView lablefunctionalArea = ViewBindings.findChildViewById(rootView, id);
      if (lablefunctionalArea == null) {
        break missingId;
      }

      id = R.id.layoutAdTopDetail;
      LinearLayout layoutAdTopDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdTopDetail == null) {
        break missingId;
      }

      id = R.id.ll_label_related_news;
      LinearLayout llLabelRelatedNews = ViewBindings.findChildViewById(rootView, id);
      if (llLabelRelatedNews == null) {
        break missingId;
      }

      id = R.id.llTopMost;
      LinearLayout llTopMost = ViewBindings.findChildViewById(rootView, id);
      if (llTopMost == null) {
        break missingId;
      }

      id = R.id.lljobCD;
      LinearLayout lljobCD = ViewBindings.findChildViewById(rootView, id);
      if (lljobCD == null) {
        break missingId;
      }

      id = R.id.lljobO;
      LinearLayout lljobO = ViewBindings.findChildViewById(rootView, id);
      if (lljobO == null) {
        break missingId;
      }

      id = R.id.lljobQuali;
      LinearLayout lljobQuali = ViewBindings.findChildViewById(rootView, id);
      if (lljobQuali == null) {
        break missingId;
      }

      id = R.id.lljobfunctional;
      LinearLayout lljobfunctional = ViewBindings.findChildViewById(rootView, id);
      if (lljobfunctional == null) {
        break missingId;
      }

      id = R.id.mAroundtheWebCTN;
      TextView mAroundtheWebCTN = ViewBindings.findChildViewById(rootView, id);
      if (mAroundtheWebCTN == null) {
        break missingId;
      }

      // The field name is derived from the ID mSponsored_by_colombia, with underscores dropped and
      // the following letters capitalised.
      id = R.id.mSponsored_by_colombia;
      TextView mSponsoredByColombia = ViewBindings.findChildViewById(rootView, id);
      if (mSponsoredByColombia == null) {
        break missingId;
      }

      id = R.id.pBarDetail;
      ProgressBar pBarDetail = ViewBindings.findChildViewById(rootView, id);
      if (pBarDetail == null) {
        break missingId;
      }

      id = R.id.publishedDate;
      TextView publishedDate = ViewBindings.findChildViewById(rootView, id);
      if (publishedDate == null) {
        break missingId;
      }

      id = R.id.related_textvw_layout;
      LinearLayout relatedTextvwLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedTextvwLayout == null) {
        break missingId;
      }

      id = R.id.titleofarticle;
      TextView titleofarticle = ViewBindings.findChildViewById(rootView, id);
      if (titleofarticle == null) {
        break missingId;
      }

      id = R.id.tv_news_detail_content1;
      TextView tvNewsDetailContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDetailContent1 == null) {
        break missingId;
      }

      id = R.id.txtCDate;
      TextView txtCDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCDate == null) {
        break missingId;
      }

      id = R.id.wv_contentofarticle;
      // Last required lookup; reaching the return means all twenty-nine child views were found.
      WebView wvContentofarticle = ViewBindings.findChildViewById(rootView, id);
      if (wvContentofarticle == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; a different root type throws
      // ClassCastException here even when every child was found.
      return new FragmentDetailBlackBinding((RelativeLayout) rootView, adContainerTop,
          adViewLayoutBottom, bottomAdContainer, cardTop, closingDate, detailPageAdContainerBottom,
          foote, functionalArea, jobOrganization, jobQualifiction, lableOrganization,
          lableQualification, lablefunctionalArea, layoutAdTopDetail, llLabelRelatedNews, llTopMost,
          lljobCD, lljobO, lljobQuali, lljobfunctional, mAroundtheWebCTN, mSponsoredByColombia,
          pBarDetail, publishedDate, relatedTextvwLayout, titleofarticle, tvNewsDetailContent1,
          txtCDate, wvContentofarticle);
    }
    // Reached only through a break, when id still holds the failed lookup. getResourceName gives
    // the package:type/entry form, so a missing closingDate yields a name ending in
    // id/closingDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException at bind time, not as null fields that would
    // fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
