/*
 * Holds typed references to an answer-controls layout: four options, A to D, each with an
 * unselected and a selected TextView, plus three image buttons. The concrete subclass resolves
 * them once and passes them in slot order. Switching an option between its selected and unselected
 * text is left to the code that holds this binding.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LevelControlsBinding extends ViewDataBinding {
  /**
   * The options come in pairs, unselected then selected, in A, B, C, D order; the constructor and
   * the subclass's slot map follow this same order.
   */
  @NonNull
  public final TextView tvUnSelectedOptionA;

  @NonNull
  public final TextView tvSelectedOptionA;

  @NonNull
  public final TextView tvUnSelectedOptionB;

  @NonNull
  public final TextView tvSelectedOptionB;

  @NonNull
  public final TextView tvUnSelectedOptionC;

  @NonNull
  public final TextView tvSelectedOptionC;

  @NonNull
  public final TextView tvUnSelectedOptionD;

  @NonNull
  public final TextView tvSelectedOptionD;

  @NonNull
  public final ImageButton ibtInfo;

  @NonNull
  public final ImageButton ibtClear;

  @NonNull
  public final ImageButton ibtDone;

  /**
   * The eight TextViews come first, so an argument shifted by one would land in the wrong field
   * with no type error.
   */
  protected LevelControlsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUnSelectedOptionA, TextView tvSelectedOptionA, TextView tvUnSelectedOptionB, TextView tvSelectedOptionB, TextView tvUnSelectedOptionC, TextView tvSelectedOptionC, TextView tvUnSelectedOptionD, TextView tvSelectedOptionD, ImageButton ibtInfo, ImageButton ibtClear, ImageButton ibtDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUnSelectedOptionA = tvUnSelectedOptionA;
    this.tvSelectedOptionA = tvSelectedOptionA;
    this.tvUnSelectedOptionB = tvUnSelectedOptionB;
    this.tvSelectedOptionB = tvSelectedOptionB;
    this.tvUnSelectedOptionC = tvUnSelectedOptionC;
    this.tvSelectedOptionC = tvSelectedOptionC;
    this.tvUnSelectedOptionD = tvUnSelectedOptionD;
    this.tvSelectedOptionD = tvSelectedOptionD;
    this.ibtInfo = ibtInfo;
    this.ibtClear = ibtClear;
    this.ibtDone = ibtDone;
  }
}
