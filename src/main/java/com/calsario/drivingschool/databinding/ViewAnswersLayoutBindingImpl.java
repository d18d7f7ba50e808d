/*
 * Finds all eleven answer-review views by id in one tree walk and hands them to
 * ViewAnswersLayoutBinding. As the layout binds no data, its only work after setup is the
 * dirty-flag cycle. invalidateAll sets a bit and requests a rebind, and executeBindings clears it.
 */
package com.calsario.drivingschool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewAnswersLayoutBindingImpl extends ViewAnswersLayoutBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 1 to 11 in the order the constructor passes them on; slot 0 belongs to the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvYourAnswerA, 1);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvYourAnswerB, 2);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvYourAnswerC, 3);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvYourAnswerD, 4);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvCorrectionAnswerA, 5);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvCorrectionAnswerB, 6);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvCorrectionAnswerC, 7);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvCorrectionAnswerD, 8);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.bonneResponseArea, 9);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.textScrollView, 10);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvBonneResponseMessage, 11);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewAnswersLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots, for the root and the eleven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ViewAnswersLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts rely on sViewsWithIds: eight TextViews, then the LinearLayout at 9, the ScrollView
    // at 10 and the last TextView at 11.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[9]
        , (ScrollView) bindings[10]
        , (TextView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules the pass that ends in executeBindings; until it runs, hasPendingBindings reports
    // true.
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
    // Nothing is observed, so a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
