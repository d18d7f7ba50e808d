/*
 * Builds the question-screen binding from one mapBindings pass over an 18-slot array. Ids map to
 * slots 1 through 17; slots 15 and 16 are roots of included layouts that DataBindingUtil.bind
 * turns into nested bindings, and the rest are cast straight to their view types. This binding
 * holds no variables, so rebinding is only dirty-flag bookkeeping, but each step is passed on to
 * the two nested bindings so their state keeps in step with this one.
 */
package com.calsario.drivingschool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;

public class LevelActivityBindingImpl extends LevelActivityBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indices cast in the private constructor: for example, ivImage at
    // 14 is cast to PhotoView, and controls at 15 is passed to DataBindingUtil.bind.
    sViewsWithIds.put(com.calsario.drivingschool.R.id.infoBar, 1);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.ibtBack, 2);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvTitle, 3);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvCurrentQuestionNo, 4);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvTotalQuestionNo, 5);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvSeconds, 6);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvSecondsLabel, 7);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.ibtAlert, 8);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.ibtVolumeToggle, 9);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.ibtBuyNow, 10);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.infoBarForResult, 11);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.tvCurrentQuestionNoForResult, 12);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.ibtScreenshot, 13);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.ivImage, 14);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.controls, 15);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.viewAnswerLayout, 16);
    sViewsWithIds.put(com.calsario.drivingschool.R.id.adView, 17);
  }

  /**
   * Starts as all ones, so the object reads as dirty even before the constructor's invalidateAll
   * narrows the flags to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LevelActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is root slot 0 plus the 17 mapped ids; raise it whenever an id is added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private LevelActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ImageButton) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (ImageButton) bindings[8]
        , (ImageButton) bindings[9]
        , (ImageButton) bindings[10]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[12]
        , (ImageButton) bindings[13]
        , (PhotoView) bindings[14]
        , (LevelControlsBinding) DataBindingUtil.bind((View) bindings[15])
        , (ViewAnswersLayoutBinding) DataBindingUtil.bind((View) bindings[16])
        , (AdView) bindings[17]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after the super constructor has stored controls and viewAnswerLayout, because
    // invalidateAll calls into both.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The nested bindings are invalidated before requestRebind, so the scheduled pass finds them
    // dirty too.
    controls.invalidateAll();
    viewAnswerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in either nested binding counts as pending for the whole screen.
    if (controls.hasPendingBindings()) {
      return true;
    }
    if (viewAnswerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted and dropped, and nothing here reads variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, there are no observed fields to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Each nested binding runs its own pending work after this binding's flags are cleared.
    executeBindingsOn(controls);
    executeBindingsOn(viewAnswerLayout);
  }
}
