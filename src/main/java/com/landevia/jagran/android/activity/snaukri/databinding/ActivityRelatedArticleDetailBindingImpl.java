/*
 * Concrete binding for activity_related_article_detail. Its constructor asks
 * ViewDataBinding.mapBindings to walk the inflated tree and fill a 34-slot array, then passes each
 * slot to the superclass constructor in that constructor's parameter order. sViewsWithIds gives
 * each view id its slot, and slot 0 is the root RelativeLayout, kept as mboundView0. The layout
 * has no binding variables or observed fields, so the bind cycle is short: invalidateAll marks
 * work pending and requests a rebind, executeBindings only clears mDirtyFlags, and
 * hasPendingBindings reports whether that clear has happened yet.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;

public class ActivityRelatedArticleDetailBindingImpl extends ActivityRelatedArticleDetailBinding  {

    /**
     * Null because the layout has no included layouts whose bindings need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is a view id, value is its index in the bindings array. For example,
        // R.id.wv_contentofarticle maps to 24, and the constructor reads bindings[24] as the
        // WebView. Indices 1 to 33 plus the root at 0 give the 34 passed to mapBindings, so a new
        // view needs a fresh index, a larger count and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layoutRL, 1);
        sViewsWithIds.put(R.id.bottomview, 2);
        sViewsWithIds.put(R.id.llTopMost, 3);
        sViewsWithIds.put(R.id.titleofarticle, 4);
        sViewsWithIds.put(R.id.publishedDate, 5);
        sViewsWithIds.put(R.id.cardTop, 6);
        sViewsWithIds.put(R.id.lljobCD, 7);
        sViewsWithIds.put(R.id.txtCDate, 8);
        sViewsWithIds.put(R.id.closingDate, 9);
        sViewsWithIds.put(R.id.lljobO, 10);
        sViewsWithIds.put(R.id.lableOrganization, 11);
        sViewsWithIds.put(R.id.jobOrganization, 12);
        sViewsWithIds.put(R.id.lljobQuali, 13);
        sViewsWithIds.put(R.id.lableQualification, 14);
        sViewsWithIds.put(R.id.jobQualifiction, 15);
        sViewsWithIds.put(R.id.lljobfunctional, 16);
        sViewsWithIds.put(R.id.lablefunctionalArea, 17);
        sViewsWithIds.put(R.id.functionalArea, 18);
        sViewsWithIds.put(R.id.tv_news_detail_content1, 19);
        sViewsWithIds.put(R.id.topview, 20);
        sViewsWithIds.put(R.id.ad_container_top, 21);
        sViewsWithIds.put(R.id.layoutAdTopDetail, 22);
        sViewsWithIds.put(R.id.topview2, 23);
        sViewsWithIds.put(R.id.wv_contentofarticle, 24);
        sViewsWithIds.put(R.id.topview3, 25);
        sViewsWithIds.put(R.id.bottom_ad_container, 26);
        sViewsWithIds.put(R.id.detailPageAdContainer_bottom, 27);
        sViewsWithIds.put(R.id.topview1, 28);
        sViewsWithIds.put(R.id.adlayoutBottomBanner, 29);
        sViewsWithIds.put(R.id.footerEndBottomBanner, 30);
        sViewsWithIds.put(R.id.topview4, 31);
        sViewsWithIds.put(R.id.tabolaUrl, 32);
        sViewsWithIds.put(R.id.bottomads, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRelatedArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityRelatedArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Each cast index must match the superclass parameter at the
        // same position: bindings[21] becomes adContainerTop, bindings[29] becomes
        // adlayoutBottomBanner, and so on.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (com.landevia.jagran.android.activity.snaukri.customview.PopinsRegularTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[31]
            , (com.landevia.jagran.android.activity.snaukri.customview.PopinsRegularTextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.webkit.WebView) bindings[24]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written under this object's monitor, matching the reads in hasPendingBindings
        // and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, so the monitor is held only for the flag
        // write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so a pass only clears the flags; hasPendingBindings stays
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
