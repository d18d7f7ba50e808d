/*
 * Builds the binding for the progress bar, list and ad banner layout. The static id table tells
 * mapBindings which array slot each view goes into, and the constructor casts those slots into the
 * base fields. A dirty-flag word tracks whether a rebind is pending; because the layout has no
 * variables or observed fields, a rebind only clears that flag.
 */
package com.calsario.drivingschool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ModawanaActivityBindingImpl extends ModawanaActivityBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so the ids start at 1; the casts in the private constructor rely on
    // these indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.calsario.drivingschool.R.id.progressBar, 1);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.rvModawana, 2);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.adView, 3);
  }

  /**
   * The all-ones start value is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ModawanaActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 = three ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ModawanaActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ContentLoadingProgressBar) bindings[1]
        , (RecyclerView) bindings[2]
        , (AdView) bindings[3]);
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
