/*
 * Concrete binding for the job list layout. Static tables map view ids and the included layout to
 * slots in a 17-entry bindings array, which mapBindings fills once; the private constructor then
 * hands those slots to the parent's fields. The only variable-free binding work is forwarding
 * invalidation, pending-binding checks, lifecycle owner and execution to the nested handpickedJob
 * binding. mDirtyFlags is guarded by synchronized(this) and records what needs rebinding: bit 0
 * when the nested binding reports a whole change, bit 1 as set by invalidateAll.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.BR;
import com.landevia.jagran.android.activity.snaukri.R;

public class ViewAllJobBindingImpl extends ViewAllJobBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: index 0 is the root, 1 is the container holding the include, 2 is the included
        // binding, and 3 to 16 are the id views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits inside the view at slot 1, and its binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"hand_picked_jobs_item_layout"},
            new int[] {2},
            new int[] {R.layout.hand_picked_jobs_item_layout});
        // Each id maps to the slot the constructor reads. For example, the bottomads id goes to
        // 16, which becomes the bottomads field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomview, 3);
        sViewsWithIds.put(R.id.constraintLV, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.selectLayout, 7);
        sViewsWithIds.put(R.id.select, 8);
        sViewsWithIds.put(R.id.inspirational_quotes_rv, 9);
        sViewsWithIds.put(R.id.messageLayout, 10);
        sViewsWithIds.put(R.id.meaage, 11);
        sViewsWithIds.put(R.id.shareImge, 12);
        sViewsWithIds.put(R.id.favouriteImg, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.noRecordTv, 15);
        sViewsWithIds.put(R.id.bottomads, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAllJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array before the private constructor runs.
        // A constructor cannot compute a value and reuse it before calling this(), so the array is
        // passed as an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewAllJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.landevia.jagran.android.activity.snaukri.databinding.HandPickedJobsItemLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.handpickedJob);
        // View tags are cleared on the bound views, and the root instead gets the binding's own
        // tag so the binding can later be found from the view.
        this.handpickedLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pending-bindings pass does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by bit 1 alone. The
                // nested binding is invalidated on its own right after.
                mDirtyFlags = 0x2L;
        }
        handpickedJob.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x2 after invalidateAll, counts as pending. With no bits set,
            // the nested binding decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (handpickedJob.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every id and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same owner, so both bindings observe under one lifecycle.
        handpickedJob.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the handpickedJob binding, is tracked. Any other id returns false
        // and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHandpickedJob((com.landevia.jagran.android.activity.snaukri.databinding.HandPickedJobsItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandpickedJob(com.landevia.jagran.android.activity.snaukri.databinding.HandPickedJobsItemLayoutBinding HandpickedJob, int fieldId) {
        // Only a whole-object change, the _all id, sets bit 0 and returns true. A change to a
        // specific property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so changes that arrive
            // during execution set fresh bits for another pass.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own here, so this step only runs the nested
        // binding's pending work.
        executeBindingsOn(handpickedJob);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handpickedJob
        flag 1 (0x2L): null
    flag mapping end*/
}
