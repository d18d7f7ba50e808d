/*
 * Finds the five row views by id in one pass over the inflated tree and hands them to
 * SelectionSeriesHolderBinding. The layout binds no variables, so the dirty-flag cycle runs with
 * nothing to write. The constructor marks the binding dirty and the base class schedules a rebind.
 * executeBindings then clears the flag without touching any view.
 */
package com.calsario.drivingschool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SelectionSeriesHolderBindingImpl extends SelectionSeriesHolderBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
    // root, so the ids take slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.calsario.drivingschool.R.id.itemView, 1);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.ivImage, 2);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvLevel, 3);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.ivDownload, 4);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.ibtLock, 5);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SelectionSeriesHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 is the array length: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SelectionSeriesHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageButton) bindings[5]);
    ((View) bindings[0]).setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist here, so any id and value are ignored and true is still returned.
    return true;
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
}
