/*
 * Holds typed references to the views of the fragment_detail_white layout so that callers can
 * reach them without doing their own lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. Bind looks up 29 required child views by ID. Only when every
 * one is found does it call the private constructor, which stores them in public final fields next
 * to the root RelativeLayout. If any lookup fails, bind throws instead of returning, so an
 * instance never holds a missing view.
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

public final class FragmentDetailWhiteBinding implements ViewBinding {
  /**
   * The layout's root. Bind casts the view it receives to RelativeLayout, so a layout whose root
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adContainerTop;

  /**
   * Declared as MathWebView rather than a plain WebView, so the view with ID adViewLayoutBottom
   * must be of that class, or the assignment in bind throws ClassCastException.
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
   * A plain WebView, unlike adViewLayoutBottom, so any WebView subclass in the layout fits here.
   */
  @NonNull
  public final WebView wvContentofarticle;

  /**
   * Private, so bind is the only way to get an instance. The arguments are positional and many
   * share a type, so swapping two LinearLayout or two TextView arguments in the call at the end of
   * bind still compiles but wires the wrong view to a field.
   */
  private FragmentDetailWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adContainerTop, @NonNull MathWebView adViewLayoutBottom,
      @NonNull LinearLayout bottomAdContainer, @NonNull CardView cardTop,
      @NonNull TextView closingDate, @NonNull LinearLayout detailPageAdContainerBottom,
      @NonNull LinearLayout foote, @NonNull TextView functionalArea,
      @NonNull TextView jobOrganization, @NonNull TextView jobQualifiction,
      @NonNull TextView lableOrganization, @NonNull TextView lableQualification,
      @NonNull TextView lablefunctionalArea, @NonNull LinearLayout layoutAdTopDetail,
      @NonNull LinearLayout llLabelRelatedNews, @NonNull LinearLayout llTopMost,
      @NonNull LinearLayout lljobCD, @NonNull LinearLayout lljobO, @NonNull LinearLayout lljobQuali,
      @NonNull LinearLayout lljobfunctional, @NonNull TextView mAroundtheWebCTN,
      @NonNull TextView mSponsoredByColombia, @NonNull ProgressBar pBarDetail,
      @NonNull TextView publishedDate, @NonNull LinearLayout relatedTextvwLayout,
      @NonNull TextView titleofarticle, @NonNull TextView tvNewsDetailContent1,
      @NonNull TextView txtCDate, @NonNull WebView wvContentofarticle) {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, already checked to hold every required child.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater builds no
   * layout params from the root element's layout attributes, so the caller must supply them when
   * adding the view.
   */
  @NonNull
  public static FragmentDetailWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached but still passes parent, so the root gets layout params generated
    // for that parent. Attaching by hand below keeps root pointing at the layout's own root;
    // inflating attached would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_detail_white, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the throw happens even though the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailWhiteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labelled block, skipping the return and landing on the
    // throw with id still holding the ID that failed; the block returns only when all checks pass.
    missingId: {
      // Id is set before each lookup so that a break names exactly that view. For example, if
      // closingDate is absent, the block exits at the fifth lookup with id equal to
      // R.id.closingDate, and the remaining 24 views are never looked up.
      id = R.id.ad_container_top;
      LinearLayout adContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (adContainerTop == null) {
        break missingId;
      }

      id = R.id.adViewLayoutBottom;
      // The lookup's generic result is cast to the variable's declared type here, so a view of the
      // wrong class with this ID raises ClassCastException rather than the missing-view error.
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
      // Getting past this last check means all 29 lookups succeeded.
      WebView wvContentofarticle = ViewBindings.findChildViewById(rootView, id);
      if (wvContentofarticle == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up by ID. The argument order must match the
      // constructor's parameter order.
      return new FragmentDetailWhiteBinding((RelativeLayout) rootView, adContainerTop,
          adViewLayoutBottom, bottomAdContainer, cardTop, closingDate, detailPageAdContainerBottom,
          foote, functionalArea, jobOrganization, jobQualifiction, lableOrganization,
          lableQualification, lablefunctionalArea, layoutAdTopDetail, llLabelRelatedNews, llTopMost,
          lljobCD, lljobO, lljobQuali, lljobfunctional, mAroundtheWebCTN, mSponsoredByColombia,
          pBarDetail, publishedDate, relatedTextvwLayout, titleofarticle, tvNewsDetailContent1,
          txtCDate, wvContentofarticle);
    }
    // GetResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
