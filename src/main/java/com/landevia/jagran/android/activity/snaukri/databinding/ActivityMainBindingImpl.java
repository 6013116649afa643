/*
 * Binds the activity_main layout through the data binding library: a DrawerLayout root, a
 * LinearLayout, two included layouts and eight views reached by id. The public constructor has
 * mapBindings walk the tree once into a 12-slot array, and the private constructor hands those
 * slots to the superclass fields. This binding has no expressions of its own, so its invalidate,
 * pending, lifecycle and execute methods mostly forward to the two included bindings. mDirtyFlags
 * records which of those bindings reported a change.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landevia.jagran.android.activity.snaukri.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 each include one layout: app_bar_main goes into slot 2 under the view in
        // slot 0, and nav_header_main goes into slot 3 under the view in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {2},
            new int[] {com.landevia.jagran.android.activity.snaukri.R.layout.app_bar_main});
        sIncludes.setIncludes(1, 
            new String[] {"nav_header_main"},
            new int[] {3},
            new int[] {com.landevia.jagran.android.activity.snaukri.R.layout.nav_header_main});
        // Maps each view id to its slot in the bindings array; for example, backDialogue lands in
        // slot 9 and is passed as the first ImageView to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.nav_view, 4);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.backbuttonfromsettings, 5);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.notification, 6);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.savedjobs, 7);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.settings, 8);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.backDialogue, 9);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.lst_menu_items, 10);
        sViewsWithIds.put(com.landevia.jagran.android.activity.snaukri.R.id.settingslst_menu_items, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: two tagged views, two includes and eight id views, numbered 0 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local fields the superclass observes, matching the two cases handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.landevia.jagran.android.activity.snaukri.databinding.AppBarMainBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.landevia.jagran.android.activity.snaukri.databinding.NavHeaderMainBinding) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Registers appBarMain as contained in this binding; navHeaderMainLayout gets the same
        // treatment below.
        setContainedBinding(this.appBarMain);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.navHeaderMainLayout);
        // Stores this binding on root so it can be found from the view later; invalidateAll then
        // schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced with bit 2, not ORed, which also drops the all-ones value the
        // field starts with before the constructor calls this.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        appBarMain.invalidateAll();
        navHeaderMainLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        if (navHeaderMainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarMain.setLifecycleOwner(lifecycleOwner);
        navHeaderMainLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((com.landevia.jagran.android.activity.snaukri.databinding.AppBarMainBinding) object, fieldId);
            case 1 :
                return onChangeNavHeaderMainLayout((com.landevia.jagran.android.activity.snaukri.databinding.NavHeaderMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.landevia.jagran.android.activity.snaukri.databinding.AppBarMainBinding AppBarMain, int fieldId) {
        // Only a change to BR._all marks the include dirty. For example, starting from 0x4, a
        // report from appBarMain makes the flags 0x5; any other fieldId returns false and leaves
        // the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavHeaderMainLayout(com.landevia.jagran.android.activity.snaukri.databinding.NavHeaderMainBinding NavHeaderMainLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the included bindings run, so a change reported while they
        // execute sets a fresh bit and stays pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarMain);
        executeBindingsOn(navHeaderMainLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): navHeaderMainLayout
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
