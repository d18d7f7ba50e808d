/*
 * Finds the nine subscription-pack views by id and hands them, in slot order, to
 * SubscriptionPackLayoutBinding. The layout carries no expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.calsario.drivingschool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SubscriptionPackLayoutBindingImpl extends SubscriptionPackLayoutBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers follow the constructor's parameter order, llPack at 1 through spaceBottom at 9,
    // with 0 kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.calsario.drivingschool.R.id.llPack, 1);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.space, 2);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvTitle, 3);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvMonthsCount, 4);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvMonthsLabel, 5);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvAmountLabel, 6);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvPerMonth, 7);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvSave, 8);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.spaceBottom, 9);
  }

  /**
   * Read and written only inside the synchronized(this) blocks below.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SubscriptionPackLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten: one slot for the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SubscriptionPackLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (Space) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (Space) bindings[9]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind once all views are stored.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable object is ever registered here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to write to the views, a rebind only clears the flags, after which
    // hasPendingBindings turns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
