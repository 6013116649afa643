/*
 * Maps the notification job details layout into an eighteen-slot array: a RelativeLayout root and
 * seventeen views with ids. It hands those seventeen views to the parent type, which exposes them
 * as fields. They include a WebView, a ProgressBar, custom text views, several LinearLayouts and
 * plain Views. This class only supplies them; it binds no data and observes nothing. Callers fill
 * the screen through the parent's fields, while this class keeps only the dirty flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Concrete binding for notification_job_details. The layout declares no variables, so a binding pass
 * only clears the dirty flag.
 */
public class NotificationJobDetailsBindingImpl extends NotificationJobDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 17 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomview, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.news_time, 3);
        sViewsWithIds.put(R.id.articleImage, 4);
        sViewsWithIds.put(R.id.tv_news_detail_content1, 5);
        sViewsWithIds.put(R.id.topview, 6);
        sViewsWithIds.put(R.id.detail_top_AdContainer, 7);
        sViewsWithIds.put(R.id.topview2, 8);
        sViewsWithIds.put(R.id.paragraph2, 9);
        sViewsWithIds.put(R.id.topview3, 10);
        sViewsWithIds.put(R.id.detail_end_AdContainer, 11);
        sViewsWithIds.put(R.id.topview4, 12);
        sViewsWithIds.put(R.id.llLabelRelatedNews, 13);
        sViewsWithIds.put(R.id.related_textvw_layout, 14);
        sViewsWithIds.put(R.id.tabolaUrl, 15);
        sViewsWithIds.put(R.id.bottomads, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NotificationJobDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the 17 ids plus the root in slot 0. The count is one above the highest
        // slot number in the table, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private NotificationJobDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 4, the article
        // image, is first, and slot 5 is last. Each cast checks the view type found in the layout.
        // For example, if the view in slot 9 were no longer a WebView, a ClassCastException would
        // surface here at construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.landevia.jagran.android.activity.snaukri.customview.PopinsRegularTextView) bindings[3]
            , (android.webkit.WebView) bindings[9]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (com.landevia.jagran.android.activity.snaukri.customview.PopinsRegularTextView) bindings[5]
            );
        // The root is the one view kept here rather than in the parent, typed as a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always true, and nothing is stored, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observable fields, so this callback has nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
