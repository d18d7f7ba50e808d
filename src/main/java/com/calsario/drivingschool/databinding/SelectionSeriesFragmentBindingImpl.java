/*
 * Builds a binding whose four named views each carry their own child binding. mapBindings places
 * the views in slots 1 to 4, and DataBindingUtil.bind turns each one into a
 * SelectionSeriesHolderBinding. The parent then forwards invalidation, pending checks and rebinds
 * to all four children. Its own dirty-flag word tracks only the parent, which has no variables, so
 * the pending state is the union of that flag and the children's.
 */
package com.calsario.drivingschool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;

public class SelectionSeriesFragmentBindingImpl extends SelectionSeriesFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.calsario.drivingschool.R.id.first, 1);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.second, 2);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.third, 3);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.fourth, 4);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SelectionSeriesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SelectionSeriesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each bind call must yield a SelectionSeriesHolderBinding, otherwise the cast throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (SelectionSeriesHolderBinding) DataBindingUtil.bind((View) bindings[1])
        , (SelectionSeriesHolderBinding) DataBindingUtil.bind((View) bindings[2])
        , (SelectionSeriesHolderBinding) DataBindingUtil.bind((View) bindings[3])
        , (SelectionSeriesHolderBinding) DataBindingUtil.bind((View) bindings[4]));
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Children are invalidated too, so one call marks the whole tree dirty.
    first.invalidateAll();
    second.invalidateAll();
    third.invalidateAll();
    fourth.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checks the children in order and stops at the first one with work pending.
    if (first.hasPendingBindings()) {
      return true;
    }
    if (second.hasPendingBindings()) {
      return true;
    }
    if (third.hasPendingBindings()) {
      return true;
    }
    if (fourth.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
    // Runs each child's pending bindings right after the parent's, so one rebind updates all four
    // parts.
    executeBindingsOn(first);
    executeBindingsOn(second);
    executeBindingsOn(third);
    executeBindingsOn(fourth);
  }
}
