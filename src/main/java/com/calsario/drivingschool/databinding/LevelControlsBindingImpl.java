/*
 * Resolves the answer-controls layout through a static map of eleven ids to slots 1 through 11 and
 * one mapBindings pass, then casts each slot into the base class fields. It owns no variables or
 * observed fields. A parent binding that includes this layout drives its invalidation and
 * rebinding, and the dirty flag here only records whether a pass is pending.
 */
package com.calsario.drivingschool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LevelControlsBindingImpl extends LevelControlsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each option takes two slots: 1 and 2 for A, 3 and 4 for B, 5 and 6 for C, 7 and 8 for D. The
    // odd slot is the unselected view and the even slot the selected one.
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvUnSelectedOptionA, 1);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvSelectedOptionA, 2);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvUnSelectedOptionB, 3);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvSelectedOptionB, 4);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvUnSelectedOptionC, 5);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvSelectedOptionC, 6);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvUnSelectedOptionD, 7);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvSelectedOptionD, 8);
    // Slots 9 to 11 are the ImageButton casts in the private constructor.
    sViewsWithIds.put(com.calsario.drivingschool.R.id.ibtInfo, 9);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.ibtClear, 10);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.ibtDone, 11);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LevelControlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root at 0 plus the 11 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LevelControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (ImageButton) bindings[9]
        , (ImageButton) bindings[10]
        , (ImageButton) bindings[11]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty at construction; when a parent later calls invalidateAll, it just
    // sets the same bit again.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared; no view properties are written.
      mDirtyFlags = 0;
    }
  }
}
