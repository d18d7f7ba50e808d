/*
 * Creates the binding for the image and three text views. mapBindings uses the static id table to
 * place each view in a slot, and the constructor casts the slots into the base fields. A
 * dirty-flag word records whether executeBindings still needs to run; no variables or observable
 * fields exist, so rebinding only resets the flag.
 */
package com.calsario.drivingschool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PackDetailsFragmentBindingImpl extends PackDetailsFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.calsario.drivingschool.R.id.ivPackImage, 1);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvPackTitle, 2);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvPackSubtitle, 3);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvPackDescription, 4);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public PackDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PackDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks one dirty bit under the lock, then schedules a rebind after releasing the lock.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use when writing
    // it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id is accepted and ignored.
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
