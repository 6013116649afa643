/*
 * Concrete all_home_job_layout binding: the constructor maps the layout into a five-slot array,
 * hands slots 1 to 4 to the base fields and keeps the RelativeLayout root privately. The layout
 * has no variables, so the only state is one dirty bit held under synchronized(this).
 * invalidateAll sets that bit and executeBindings clears it.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landevia.jagran.android.activity.snaukri.R;

public class AllHomeJobLayoutBindingImpl extends AllHomeJobLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; the views with ids take the slots after it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomads, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.searchLayoutTv, 4);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AllHomeJobLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root in 0, then bottomads, progressBar, recyclerView and searchLayoutTv in 1 to
    // 4, as sViewsWithIds assigns them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AllHomeJobLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's type in the layout, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ProgressBar) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's layout tag is cleared after mapping and replaced by this binding through
    // setRootTag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting bit 0x1 makes hasPendingBindings report true until the next executeBindings.
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it here.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so any id is reported as set.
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
      // The layout has no variables or expressions: a rebind only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
