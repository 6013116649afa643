/*
 * Maps the selectlanguagel_layout tree, a RelativeLayout root with nine views that have ids, into
 * ten slots and passes the nine to the base constructor. The constructor then keeps the root, tags
 * it with this binding and calls invalidateAll. From then on, a single dirty flag under the
 * instance lock tells whether a binding pass is due, and nothing is ever bound from data.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Concrete binding for selectlanguagel_layout. The layout declares no variables, so a binding pass
 * only clears the dirty flag.
 */
public class SelectlanguagelLayoutBindingImpl extends SelectlanguagelLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 9 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selecttag, 1);
        sViewsWithIds.put(R.id.englishLV, 2);
        sViewsWithIds.put(R.id.roundcircleenglish, 3);
        sViewsWithIds.put(R.id.englishTextView, 4);
        sViewsWithIds.put(R.id.hindiLV, 5);
        sViewsWithIds.put(R.id.roundhindicircle, 6);
        sViewsWithIds.put(R.id.hindiTextView, 7);
        sViewsWithIds.put(R.id.nextLV, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SelectlanguagelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root plus the nine ids, 1 + 9 = 10. progressBar takes index 9, the
        // last slot, so the size cannot be smaller.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SelectlanguagelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own order, so the slots are cast out of
        // sequence: 2, 4, 5, 7, 8 and 9, then the ImageViews in 3 and 6, then the TextView in 1. A
        // cast that disagrees with the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so a change notice never triggers a rebind of this
     * binding.
     */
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
