/*
 * Implements the listing binding for a layout with no variables and no observable fields, so it
 * only pulls views out of the inflated tree and tracks whether a rebind is pending. The public
 * constructor runs mapBindings with the id-to-index table, and the private constructor casts each
 * array slot into the matching field. mDirtyFlags is guarded by synchronized(this): invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landevia.jagran.android.activity.snaukri.R;

public class JobsForYouListingBindingImpl extends JobsForYouListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to a slot in the bindings array. Slot 0 is the root, so 8 ids plus the root
        // give the 9 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.bottomview, 2);
        sViewsWithIds.put(R.id.constraintLV, 3);
        sViewsWithIds.put(R.id.editPreferences, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.noRecordTv, 6);
        sViewsWithIds.put(R.id.editCriteria, 7);
        sViewsWithIds.put(R.id.bottomads, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public JobsForYouListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private JobsForYouListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count. The casts follow sViewsWithIds; for example,
        // R.id.bottomads was put at 8, so bindings[8] becomes bottomads.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[6]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mboundView0 is the root itself. Its tag is cleared before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
        // Stores nothing, because the layout declares no variables, and returns true for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed above is 0), so this callback
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here. After it, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
