/*
 * Builds the concrete binding for search_jobs_layout by walking the inflated tree once and passing
 * each view to the parent constructor. A static id-to-slot table tells ViewDataBinding.mapBindings
 * where to put each view in a 29-element array, with slot 0 for the root. The private constructor
 * then casts each slot to its field type. The binding holds no variables and no observed fields,
 * so the dirty-flag cycle only marks it stale after construction or invalidateAll and clears it
 * when executeBindings runs.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;

public class SearchJobsLayoutBindingImpl extends SearchJobsLayoutBinding {

    /**
     * There are no included layouts, so mapBindings builds no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. For example, R.id.todateTv
        // maps to 22, and bindings[22] is later cast to TextView and passed as todateTv. Indexes
        // run from 1 to 28 with no gaps, leaving 0 for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomview, 1);
        sViewsWithIds.put(R.id.messageLayout, 2);
        sViewsWithIds.put(R.id.searchLayout, 3);
        sViewsWithIds.put(R.id.seacrhKeyword, 4);
        sViewsWithIds.put(R.id.categoryLayout, 5);
        sViewsWithIds.put(R.id.selectcategoryTextView, 6);
        sViewsWithIds.put(R.id.selectCategory, 7);
        sViewsWithIds.put(R.id.locationLayout, 8);
        sViewsWithIds.put(R.id.selectLocationTextView, 9);
        sViewsWithIds.put(R.id.selectLocation, 10);
        sViewsWithIds.put(R.id.searchQualificationLV, 11);
        sViewsWithIds.put(R.id.selectQualificationTextView, 12);
        sViewsWithIds.put(R.id.selectqualification, 13);
        sViewsWithIds.put(R.id.searchFunctionalLV, 14);
        sViewsWithIds.put(R.id.selectFunctionalTextView, 15);
        sViewsWithIds.put(R.id.selectfunctional, 16);
        sViewsWithIds.put(R.id.selectdatelayout, 17);
        sViewsWithIds.put(R.id.dateSelecction, 18);
        sViewsWithIds.put(R.id.fromdate, 19);
        sViewsWithIds.put(R.id.fromdateTv, 20);
        sViewsWithIds.put(R.id.todate, 21);
        sViewsWithIds.put(R.id.todateTv, 22);
        sViewsWithIds.put(R.id.allactiveJobs, 23);
        sViewsWithIds.put(R.id.radioGroup, 24);
        sViewsWithIds.put(R.id.radioButton, 25);
        sViewsWithIds.put(R.id.radioButton2, 26);
        sViewsWithIds.put(R.id.searchbtnLayout, 27);
        sViewsWithIds.put(R.id.clearsearch, 28);
    }
    /**
     * This is the root ConstraintLayout from slot 0. It has no entry in the table above, so it is
     * reached only through that index.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    /**
     * mapBindings is asked for 29 slots, one more than the highest index in sViewsWithIds, so
     * every entry fits, including slot 28 for clearsearch.
     */
    public SearchJobsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private SearchJobsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count and the slots in the parent's parameter order, not in
        // index order: allactiveJobs comes first from slot 23, then bottomview from slot 1. If a
        // slot holds a view of a different class than its cast, this call throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[26]
            , (android.widget.RadioGroup) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // This runs after the mDirtyFlags field initializer, which Java executes as soon as the
        // super call returns.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag links this binding to the root view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and schedules a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Like every access to mDirtyFlags here, this locks on the binding, so a set and a clear
        // cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it asks ViewDataBinding to schedule a pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, such as the 0x1 set by invalidateAll, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to assign, so neither argument is read and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change triggers a rebind
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views, so a pass only resets the flags to 0, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor replaces this with 0x1 through invalidateAll
     * before the binding is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
