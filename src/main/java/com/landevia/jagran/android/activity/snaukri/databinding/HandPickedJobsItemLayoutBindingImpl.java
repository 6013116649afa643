/*
 * Concrete binding for hand_picked_jobs_item_layout with no bound variables; it only gathers the
 * layout's views into the fields of its abstract parent. The public constructor has mapBindings
 * walk the view tree into an 18-slot array. sViewsWithIds places each view that has an id at its
 * index, and the root goes in slot 0. The private constructor then casts each slot to the matching
 * parent field. The dirty-flag methods follow the binding lifecycle, but executeBindings has
 * nothing to set beyond clearing the flag.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.landevia.jagran.android.activity.snaukri.R;

public class HandPickedJobsItemLayoutBindingImpl extends HandPickedJobsItemLayoutBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Indices 1 to 17 are the children
        // with ids, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewUserName, 1);
        sViewsWithIds.put(R.id.welcomeMessage, 2);
        sViewsWithIds.put(R.id.newjobsLayout, 3);
        sViewsWithIds.put(R.id.nextClick, 4);
        sViewsWithIds.put(R.id.newJobTextView, 5);
        sViewsWithIds.put(R.id.recomendedJobsLayout, 6);
        sViewsWithIds.put(R.id.nextClick1, 7);
        sViewsWithIds.put(R.id.recomendedJobTextView, 8);
        sViewsWithIds.put(R.id.expiredJobsLayout, 9);
        sViewsWithIds.put(R.id.nextClick2, 10);
        sViewsWithIds.put(R.id.expiredTodayJobTextView, 11);
        sViewsWithIds.put(R.id.recentSearchJobsLayout, 12);
        sViewsWithIds.put(R.id.nextClick3, 13);
        sViewsWithIds.put(R.id.recentSearchJobTextView, 14);
        sViewsWithIds.put(R.id.privateJobsLayout, 15);
        sViewsWithIds.put(R.id.nextClick4, 16);
        sViewsWithIds.put(R.id.privateJobTextView, 17);
    }

    public HandPickedJobsItemLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 is one more than the highest index in sViewsWithIds, so slots 0 to 17
        // all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HandPickedJobsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields and casts each slot to its field's type; for example, slot 9
        // becomes expiredJobsLayout and slot 11 becomes expiredTodayJobTextView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag on the root container that the mapping step relied on.
        this.container.setTag(null);
        // Stores this binding on the root view, so the root can later be used to find the binding
        // again.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, since the layout has no variables; any nonzero value
                // counts as pending.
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
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, under the same lock that guards setting them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
