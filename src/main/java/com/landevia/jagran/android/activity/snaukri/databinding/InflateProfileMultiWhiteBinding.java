/*
 * Holds typed references to the sixteen views of the inflate_profile_multi_white layout, under a
 * RelativeLayout root, so callers reach each view through a field instead of a lookup. Both
 * inflate overloads build the layout's view tree and pass it to bind. bind can also wrap a tree
 * built elsewhere. It finds every required view by id and only then calls the private constructor.
 * A binding is built fully or not at all: an absent id ends in a NullPointerException naming it,
 * so each public field is set once and is non-null afterwards.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class InflateProfileMultiWhiteBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot; bind casts the view it receives to
   * this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MathWebView, so bind needs a view of that class under this id.
   */
  @NonNull
  public final MathWebView adViewLayoutBottom;

  @NonNull
  public final CardView cardImportant;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final LinearLayout foote;

  @NonNull
  public final LinearLayout layoutAdTopDetail;

  @NonNull
  public final LinearLayout llImpView;

  @NonNull
  public final LinearLayout llProfileList;

  @NonNull
  public final LinearLayout llTopMost;

  @NonNull
  public final TextView mAroundtheWebCTN;

  @NonNull
  public final TextView mSponsoredByColombia;

  @NonNull
  public final ProgressBar pBarDetail;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout topCardViewLL;

  @NonNull
  public final TextView tvImpDateLabel;

  @NonNull
  public final TextView tvJobSummary;

  @NonNull
  public final TextView tvJobTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so these assignments
   * need no checks of their own.
   */
  private InflateProfileMultiWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull MathWebView adViewLayoutBottom, @NonNull CardView cardImportant,
      @NonNull CardView cardTop, @NonNull LinearLayout foote,
      @NonNull LinearLayout layoutAdTopDetail, @NonNull LinearLayout llImpView,
      @NonNull LinearLayout llProfileList, @NonNull LinearLayout llTopMost,
      @NonNull TextView mAroundtheWebCTN, @NonNull TextView mSponsoredByColombia,
      @NonNull ProgressBar pBarDetail, @NonNull ScrollView scrollView,
      @NonNull LinearLayout topCardViewLL, @NonNull TextView tvImpDateLabel,
      @NonNull TextView tvJobSummary, @NonNull TextView tvJobTitle) {
    this.rootView = rootView;
    this.adViewLayoutBottom = adViewLayoutBottom;
    this.cardImportant = cardImportant;
    this.cardTop = cardTop;
    this.foote = foote;
    this.layoutAdTopDetail = layoutAdTopDetail;
    this.llImpView = llImpView;
    this.llProfileList = llProfileList;
    this.llTopMost = llTopMost;
    this.mAroundtheWebCTN = mAroundtheWebCTN;
    this.mSponsoredByColombia = mSponsoredByColombia;
    this.pBarDetail = pBarDetail;
    this.scrollView = scrollView;
    this.topCardViewLL = topCardViewLL;
    this.tvImpDateLabel = tvImpDateLabel;
    this.tvJobSummary = tvJobSummary;
    this.tvJobTitle = tvJobTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static InflateProfileMultiWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateProfileMultiWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params here.
    // The call then returns the layout's own root rather than the parent, and that root is what
    // bind must receive.
    View root = inflater.inflate(R.layout.inflate_profile_multi_white, parent, false);
    // Attaching is done by hand after inflating. Passing true with a null parent throws
    // NullPointerException at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateProfileMultiWhiteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the earliest missing
      // id is reported. For example, if both cardTop and tvJobTitle were absent, the exception
      // would name cardTop.
      id = R.id.adViewLayoutBottom;
      MathWebView adViewLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayoutBottom == null) {
        break missingId;
      }

      id = R.id.cardImportant;
      CardView cardImportant = ViewBindings.findChildViewById(rootView, id);
      if (cardImportant == null) {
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

      id = R.id.llProfileList;
      LinearLayout llProfileList = ViewBindings.findChildViewById(rootView, id);
      if (llProfileList == null) {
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

      // This id is spelled with underscores while its field uses camel case, so searching the
      // layout for the field name will not find this view.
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

      id = R.id.tvImpDateLabel;
      TextView tvImpDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvImpDateLabel == null) {
        break missingId;
      }

      id = R.id.tvJobSummary;
      TextView tvJobSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvJobSummary == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed. A root of any type other than
      // RelativeLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new InflateProfileMultiWhiteBinding((RelativeLayout) rootView, adViewLayoutBottom,
          cardImportant, cardTop, foote, layoutAdTopDetail, llImpView, llProfileList, llTopMost,
          mAroundtheWebCTN, mSponsoredByColombia, pBarDetail, scrollView, topCardViewLL,
          tvImpDateLabel, tvJobSummary, tvJobTitle);
    }
    // Reached only through a break, with id holding the view that was not found. getResourceName
    // turns that int back into its package:type/entry text, such as one ending in id/tvJobSummary,
    // so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
