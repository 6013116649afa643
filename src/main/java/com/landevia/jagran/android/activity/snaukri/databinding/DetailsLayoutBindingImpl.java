/*
 * Concrete binding for details_layout: it finds every view once, through a static table of ids and
 * include slots, hands the views to the abstract parent's constructor, and then coordinates
 * rebinding with the single included bottom-article binding. No expressions are bound here, so all
 * state is one long of dirty bits guarded by synchronized(this). invalidateAll and the
 * field-change callbacks set bits, hasPendingBindings reads them together with the included
 * binding's state, and executeBindings clears them and passes execution on to the included
 * binding. Change notices from the included binding arrive through onFieldChange with local field
 * id 0.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DetailsLayoutBindingImpl extends DetailsLayoutBinding {

    /**
     * Describes includes for a 33-slot bindings array: the view in slot 1 contains one include of
     * related_article_layout_bottom, and that include's binding is placed in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 3 to 32 are filled by id lookup, slot 0
     * is the root, and slots 1 and 2 come from the include table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 is the highest slot used, 32, plus one, and it must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"related_article_layout_bottom"},
            new int[] {2},
            new int[] {com.landevia.jagran.android.activity.snaukri.R.layout.related_article_layout_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.bottomview, 3);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.progressBar, 4);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.titleTextView, 5);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.news_time, 6);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.lljobCD, 7);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.txtCDate_job_details, 8);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.closingDate_job_details, 9);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.cardTop, 10);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.articleImage, 11);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.lljobO, 12);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.lableOrganization_job_detials, 13);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.jobOrganization, 14);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.lljobQuali, 15);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.lableQualification_job_details, 16);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.jobQualifictionDetails, 17);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.lljobfunctional, 18);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.lablefunctionalArea_job_detials, 19);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.functionalAreajobdetails, 20);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.tv_news_detail_content1, 21);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.topview, 22);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.detail_top_AdContainer, 23);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.topview2, 24);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.paragraph2Layout, 25);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.paragraph2, 26);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.topview3, 27);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.detail_end_AdContainer, 28);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.topview4, 29);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.llLabelRelatedNews, 30);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.tabolaUrl, 31);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.bottomads, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and returns an Object[33] indexed as the two static
     * tables describe; the private constructor then reads the views back by those indexes.
     */
    public DetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of local observable fields, here just the included binding
        // at local field id 0. Each cast must match what sits in that slot; for example, slot 11
        // is articleImage and slot 2 is the included binding, not a view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[4]
            , (com.landevia.jagran.android.activity.snaukri.databinding.RelatedArticleLayoutBottomBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (com.landevia.jagran.android.activity.snaukri.customview.PopinsRegularTextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root, a RelativeLayout; it has no public field and is kept here only to
        // clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that identified this view while the bindings were being mapped.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one, so the child's rebinding follows
        // this binding's.
        setContainedBinding(this.relatedArticleLayoutBottom);
        this.relatedTextvwLayout.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on the root
        // returns this instance.
        setRootTag(root);
        // Must run last because it touches relatedArticleLayoutBottom, which is assigned only by
        // the super call above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L lies just above the single mapped flag 0x1L; setting it makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well; otherwise a full refresh here would leave
        // its own state untouched.
        relatedArticleLayoutBottom.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit set or the included binding still has
        // pending work; the lock is released before the child is asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (relatedArticleLayoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        relatedArticleLayoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the only one counted by the 1 passed to the
        // constructor; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRelatedArticleLayoutBottom((com.landevia.jagran.android.activity.snaukri.databinding.RelatedArticleLayoutBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRelatedArticleLayoutBottom(com.landevia.jagran.android.activity.snaukri.databinding.RelatedArticleLayoutBottomBinding RelatedArticleLayoutBottom, int fieldId) {
        // Only field id 0 sets flag 0x1L and reports a change; any other field id coming from the
        // included binding is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all dirty bits first, under the lock, so a change that arrives during execution
        // is seen as new; then it runs the included binding's pending bindings, since nothing else
        // is bound here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(relatedArticleLayoutBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): relatedArticleLayoutBottom
    flag mapping end*/
}
