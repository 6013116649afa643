/*
 * Holds typed references to the thirty-one views of the inflate_profile_white layout: buttons,
 * cards, containers, labels, a progress bar and three web views, all under a RelativeLayout root.
 * Both inflate overloads create the tree and pass its root to bind. bind can also wrap a tree
 * inflated elsewhere. It looks up every id in a fixed order and calls the private constructor only
 * when none is missing. If any is missing, it throws a NullPointerException naming the first
 * absent id, so a binding never exists with a null field.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;
import com.landevia.jagran.android.activity.snaukri.customview.MathWebView;

public final class InflateProfileWhiteBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot. The public fields below point at views inside
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field's type is MathWebView while paragraph1 and paragraph2 are plain WebView. bind
   * therefore needs the view under this id to be a MathWebView.
   */
  @NonNull
  public final MathWebView adViewLayoutBottom;

  /**
   * Both buttons are exposed directly. Listeners or state set on them apply to the views in the
   * inflated tree, not to copies.
   */
  @NonNull
  public final Button btApplyNow;

  @NonNull
  public final Button btDownload;

  @NonNull
  public final CardView cardDetail;

  @NonNull
  public final CardView cardJobCriteria;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final LinearLayout foote;

  @NonNull
  public final LinearLayout layoutAdTopDetail;

  @NonNull
  public final LinearLayout llImpView;

  @NonNull
  public final LinearLayout llJobCriteria;

  @NonNull
  public final LinearLayout llJobDetail;

  @NonNull
  public final LinearLayout llTopMost;

  @NonNull
  public final TextView mAroundtheWebCTN;

  @NonNull
  public final TextView mSponsoredByColombia;

  @NonNull
  public final ProgressBar pBarDetail;

  /**
   * The two paragraph fields are android.webkit.WebView, so bind needs WebView instances, or
   * subclasses, under both ids.
   */
  @NonNull
  public final WebView paragraph1;

  @NonNull
  public final WebView paragraph2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout topCardViewLL;

  @NonNull
  public final TextView tvDiscLable;

  @NonNull
  public final TextView tvImpDateLabel;

  @NonNull
  public final TextView tvJOBDiscData;

  @NonNull
  public final TextView tvJobCriteriaLabel;

  @NonNull
  public final TextView tvJobDetailLabel;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvMoreDetail;

  @NonNull
  public final TextView tvMoreDetailLabel;

  @NonNull
  public final TextView tvRResponcibilityLabel;

  @NonNull
  public final TextView tvRoleRespData;

  @NonNull
  public final TextView tvSelectionData;

  @NonNull
  public final TextView tvSelectionLabel;

  /**
   * Private so that only bind creates instances. bind calls it after every argument has been
   * found, which keeps all the fields non-null.
   */
  private InflateProfileWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull MathWebView adViewLayoutBottom, @NonNull Button btApplyNow,
      @NonNull Button btDownload, @NonNull CardView cardDetail, @NonNull CardView cardJobCriteria,
      @NonNull CardView cardTop, @NonNull LinearLayout foote, @NonNull LinearLayout layoutAdTopDetail,
      @NonNull LinearLayout llImpView, @NonNull LinearLayout llJobCriteria,
      @NonNull LinearLayout llJobDetail, @NonNull LinearLayout llTopMost,
      @NonNull TextView mAroundtheWebCTN, @NonNull TextView mSponsoredByColombia,
      @NonNull ProgressBar pBarDetail, @NonNull WebView paragraph1, @NonNull WebView paragraph2,
      @NonNull ScrollView scrollView, @NonNull LinearLayout topCardViewLL,
      @NonNull TextView tvDiscLable, @NonNull TextView tvImpDateLabel,
      @NonNull TextView tvJOBDiscData, @NonNull TextView tvJobCriteriaLabel,
      @NonNull TextView tvJobDetailLabel, @NonNull TextView tvJobTitle,
      @NonNull TextView tvMoreDetail, @NonNull TextView tvMoreDetailLabel,
      @NonNull TextView tvRResponcibilityLabel, @NonNull TextView tvRoleRespData,
      @NonNull TextView tvSelectionData, @NonNull TextView tvSelectionLabel) {
    this.rootView = rootView;
    this.adViewLayoutBottom = adViewLayoutBottom;
    this.btApplyNow = btApplyNow;
    this.btDownload = btDownload;
    this.cardDetail = cardDetail;
    this.cardJobCriteria = cardJobCriteria;
    this.cardTop = cardTop;
    this.foote = foote;
    this.layoutAdTopDetail = layoutAdTopDetail;
    this.llImpView = llImpView;
    this.llJobCriteria = llJobCriteria;
    this.llJobDetail = llJobDetail;
    this.llTopMost = llTopMost;
    this.mAroundtheWebCTN = mAroundtheWebCTN;
    this.mSponsoredByColombia = mSponsoredByColombia;
    this.pBarDetail = pBarDetail;
    this.paragraph1 = paragraph1;
    this.paragraph2 = paragraph2;
    this.scrollView = scrollView;
    this.topCardViewLL = topCardViewLL;
    this.tvDiscLable = tvDiscLable;
    this.tvImpDateLabel = tvImpDateLabel;
    this.tvJOBDiscData = tvJOBDiscData;
    this.tvJobCriteriaLabel = tvJobCriteriaLabel;
    this.tvJobDetailLabel = tvJobDetailLabel;
    this.tvJobTitle = tvJobTitle;
    this.tvMoreDetail = tvMoreDetail;
    this.tvMoreDetailLabel = tvMoreDetailLabel;
    this.tvRResponcibilityLabel = tvRResponcibilityLabel;
    this.tvRoleRespData = tvRoleRespData;
    this.tvSelectionData = tvSelectionData;
    this.tvSelectionLabel = tvSelectionLabel;
  }

  /**
   * Returns the root as RelativeLayout instead of plain View, matching the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The returned root has no parent and
   * no parent layout params.
   */
  @NonNull
  public static InflateProfileWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateProfileWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so LayoutInflater uses parent only for layout params
    // and returns the layout's own root. Passing attachToParent through would return the parent
    // instead, and bind would then look for these ids under the wrong view.
    View root = inflater.inflate(R.layout.inflate_profile_white, parent, false);
    // Adding the view here does the attaching that was held back above. If the flag is true,
    // parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateProfileWhiteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step stores the id before searching, so when a search returns null the break leaves
      // id set to the view that failed. The order below only decides which absent id is reported
      // first.
      id = R.id.adViewLayoutBottom;
      MathWebView adViewLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayoutBottom == null) {
        break missingId;
      }

      // Ids that share a name with ones in the other profile binding resolve to the same R.id
      // value. Each lookup searches only under this rootView, so views from another tree cannot be
      // picked up.
      id = R.id.btApplyNow;
      Button btApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (btApplyNow == null) {
        break missingId;
      }

      id = R.id.btDownload;
      Button btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.cardDetail;
      CardView cardDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardDetail == null) {
        break missingId;
      }

      id = R.id.cardJobCriteria;
      CardView cardJobCriteria = ViewBindings.findChildViewById(rootView, id);
      if (cardJobCriteria == null) {
        break missingId;
      }

      id = R.id.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.foote;
      LinearLayout foote = ViewBindings.findChildViewById(rootView, id);
      if (foote == null) {
        break missingId;
      }

      id = R.id.layoutAdTopDetail;
      LinearLayout layoutAdTopDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdTopDetail == null) {
        break missingId;
      }

      id = R.id.llImpView;
      LinearLayout llImpView = ViewBindings.findChildViewById(rootView, id);
      if (llImpView == null) {
        break missingId;
      }

      id = R.id.llJobCriteria;
      LinearLayout llJobCriteria = ViewBindings.findChildViewById(rootView, id);
      if (llJobCriteria == null) {
        break missingId;
      }

      id = R.id.llJobDetail;
      LinearLayout llJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (llJobDetail == null) {
        break missingId;
      }

      id = R.id.llTopMost;
      LinearLayout llTopMost = ViewBindings.findChildViewById(rootView, id);
      if (llTopMost == null) {
        break missingId;
      }

      id = R.id.mAroundtheWebCTN;
      TextView mAroundtheWebCTN = ViewBindings.findChildViewById(rootView, id);
      if (mAroundtheWebCTN == null) {
        break missingId;
      }

      // The id uses underscores, while the field name above is its camel-case form without them.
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

      // A view found here that is not a WebView fails with ClassCastException when assigned, not
      // with the missing-view exception.
      id = R.id.paragraph1;
      WebView paragraph1 = ViewBindings.findChildViewById(rootView, id);
      if (paragraph1 == null) {
        break missingId;
      }

      id = R.id.paragraph2;
      WebView paragraph2 = ViewBindings.findChildViewById(rootView, id);
      if (paragraph2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topCardViewLL;
      LinearLayout topCardViewLL = ViewBindings.findChildViewById(rootView, id);
      if (topCardViewLL == null) {
        break missingId;
      }

      id = R.id.tvDiscLable;
      TextView tvDiscLable = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscLable == null) {
        break missingId;
      }

      id = R.id.tvImpDateLabel;
      TextView tvImpDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvImpDateLabel == null) {
        break missingId;
      }

      id = R.id.tvJOBDiscData;
      TextView tvJOBDiscData = ViewBindings.findChildViewById(rootView, id);
      if (tvJOBDiscData == null) {
        break missingId;
      }

      id = R.id.tvJobCriteriaLabel;
      TextView tvJobCriteriaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCriteriaLabel == null) {
        break missingId;
      }

      id = R.id.tvJobDetailLabel;
      TextView tvJobDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDetailLabel == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvMoreDetail;
      TextView tvMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDetail == null) {
        break missingId;
      }

      id = R.id.tvMoreDetailLabel;
      TextView tvMoreDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDetailLabel == null) {
        break missingId;
      }

      id = R.id.tvRResponcibilityLabel;
      TextView tvRResponcibilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRResponcibilityLabel == null) {
        break missingId;
      }

      id = R.id.tvRoleRespData;
      TextView tvRoleRespData = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleRespData == null) {
        break missingId;
      }

      id = R.id.tvSelectionData;
      TextView tvSelectionData = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionData == null) {
        break missingId;
      }

      // The last lookup; passing it means all thirty-one views exist under rootView.
      id = R.id.tvSelectionLabel;
      TextView tvSelectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionLabel == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a RelativeLayout; any other root type throws
      // ClassCastException here even though all the children were found.
      return new InflateProfileWhiteBinding((RelativeLayout) rootView, adViewLayoutBottom,
          btApplyNow, btDownload, cardDetail, cardJobCriteria, cardTop, foote, layoutAdTopDetail,
          llImpView, llJobCriteria, llJobDetail, llTopMost, mAroundtheWebCTN, mSponsoredByColombia,
          pBarDetail, paragraph1, paragraph2, scrollView, topCardViewLL, tvDiscLable,
          tvImpDateLabel, tvJOBDiscData, tvJobCriteriaLabel, tvJobDetailLabel, tvJobTitle,
          tvMoreDetail, tvMoreDetailLabel, tvRResponcibilityLabel, tvRoleRespData, tvSelectionData,
          tvSelectionLabel);
    }
    // Runs only after a break. For example, if tvRoleRespData were absent but every earlier id was
    // found, id would still hold R.id.tvRoleRespData, and the message would end in its resource
    // name of the form package:id/tvRoleRespData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
