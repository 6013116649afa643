/*
 * Builds the searchdatadashboardlayout binding by mapping the root LinearLayout and the two views
 * with ids, searchLayout and searchLayoutTv, into an array, then handing those two to the base
 * constructor. After that, one dirty flag is the only state. invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Concrete binding for searchdatadashboardlayout. The layout declares no variables, so a binding pass
 * only clears the dirty flag.
 */
public class SearchdatadashboardlayoutBindingImpl extends SearchdatadashboardlayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 2 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 1);
        sViewsWithIds.put(R.id.searchLayoutTv, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchdatadashboardlayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 is the root plus the two ids put in the static block, so an id added
        // to that block needs a larger count here as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchdatadashboardlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view class the layout uses for that id. Slot 1 must be a
        // ConstraintLayout and slot 2 a TextView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
