/*
 * Holds final references to a question text view and an answer text view from one layout, set once
 * by the subclass constructor so callers can set their text directly.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QaHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvAnswer;

  protected QaHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvQuestion, TextView tvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestion = tvQuestion;
    this.tvAnswer = tvAnswer;
  }
}
