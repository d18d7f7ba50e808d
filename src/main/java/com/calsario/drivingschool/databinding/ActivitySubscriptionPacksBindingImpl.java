/*
 * Wires the subscription-packs layout to its typed fields. A static id-to-slot map lets
 * mapBindings collect the views in one pass, and the private constructor casts each slot; the
 * three pack slots are bound from their included roots into nested bindings. This binding holds no
 * variables or observed fields, so rebinding only clears a dirty flag and passes the work on to
 * the nested packs.
 */
package com.calsario.drivingschool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import androidx.viewpager.widget.ViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;

public class ActivitySubscriptionPacksBindingImpl extends ActivitySubscriptionPacksBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers are indices into the array mapBindings returns. Slot 0 holds the root view, so
    // the ids take slots 1 through 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.calsario.drivingschool.R.id.ibtBack, 1);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.viewPager, 2);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.dotsIndicator, 3);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.firstPack, 4);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.secondPack, 5);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.thirdPack, 6);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.btContinue, 7);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.btNoThanks, 8);
  }

  /**
   * Dirty bits, where nonzero means a rebind is pending. The constructor's invalidateAll call
   * replaces this all-ones start value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySubscriptionPacksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 is the slot count: the root plus the eight mapped ids. Adding an id to the map means
    // raising this number to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivitySubscriptionPacksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 to 6 hold the included layouts' root views, which DataBindingUtil.bind wraps in
    // their own bindings before the super constructor stores them.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (ViewPager) bindings[2]
        , (DotsIndicator) bindings[3]
        , (SubscriptionPackLayoutBinding) DataBindingUtil.bind((View) bindings[4])
        , (SubscriptionPackLayoutBinding) DataBindingUtil.bind((View) bindings[5])
        , (SubscriptionPackLayoutBinding) DataBindingUtil.bind((View) bindings[6])
        , (Button) bindings[7]
        , (Button) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // The root's layout tag was cleared just above; setRootTag now links the root view to this
    // binding so the binding can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The nested bindings keep their own dirty state, so each one must be invalidated as well, or
    // its views would not rebind.
    firstPack.invalidateAll();
    secondPack.invalidateAll();
    thirdPack.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind in any nested pack counts as pending here, even when this binding's own
    // flags are clear.
    if (firstPack.hasPendingBindings()) {
      return true;
    }
    if (secondPack.hasPendingBindings()) {
      return true;
    }
    if (thirdPack.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the same lock that invalidateAll uses; then each nested pack
      // runs its own pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(firstPack);
    executeBindingsOn(secondPack);
    executeBindingsOn(thirdPack);
  }
}
