/*
 * Builds the app_bar_main binding from nine slots: the root, the content_main binding and seven
 * views with ids. Its own dirty flags and the nested contentMain binding are handled together.
 * hasPendingBindings also asks contentMain, and executeBindings clears this binding's flags before
 * running contentMain's bindings. As a result, the toolbar layout and the navigation host rebind
 * in one pass.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * Binds app_bar_main. No variables; invalidation and lifecycle are passed on to the included
 * content_main binding.
 */
public class AppBarMainBindingImpl extends AppBarMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 9 matches the slot count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // content_main sits directly inside slot 0; its binding is kept in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"content_main"},
            new int[] {1},
            new int[] {R.layout.content_main});
        // Slot 0 is the root; the views with ids take the slots after it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.darkmodeimageview, 4);
        sViewsWithIds.put(R.id.fontimageview, 5);
        sViewsWithIds.put(R.id.shareimageview, 6);
        sViewsWithIds.put(R.id.saveJobimage, 7);
        sViewsWithIds.put(R.id.profile, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots = root (0) + content_main binding (1) + seven views with ids (2 to 8);
        // mapBindings fills each slot once while walking root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, id 0, which onFieldChange handles.
        // The arguments follow the base constructor's alphabetical order, not slot order, so
        // profile, which is slot 8, comes fourth.
        super(bindingComponent, root, 1
            , (com.landevia.jagran.android.activity.snaukri.databinding.ContentMainBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Marks contentMain as contained in this binding, so a rebind request from contentMain is
        // passed up to this binding.
        setContainedBinding(this.contentMain);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own full invalidation; bit 0x1 is kept for changes
                // reported on local field 0.
                mDirtyFlags = 0x2L;
        }
        // contentMain is invalidated too, before the single requestRebind, so one pass rebinds
        // both.
        contentMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in content_main alone is enough to report true.
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so it observes against the same lifecycle.
        contentMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on field 0 sets bit 0x1; any other field or
        // property id is ignored and returns false.
        if (localFieldId == 0 && fieldId == com.landevia.jagran.android.activity.snaukri.BR._all) {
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
            // Flags are cleared under the lock before the nested binding runs, so a change that
            // arrives during the run marks a new rebind.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs content_main's pending bindings as part of this pass.
        executeBindingsOn(contentMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
