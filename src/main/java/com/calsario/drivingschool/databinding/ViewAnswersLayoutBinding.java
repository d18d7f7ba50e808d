/*
 * Holds the eleven views of the answer review layout: four TextViews tvYourAnswerA to
 * tvYourAnswerD, four TextViews tvCorrectionAnswerA to tvCorrectionAnswerD, the bonneResponseArea
 * LinearLayout, a ScrollView and tvBonneResponseMessage. The constructor takes them in the order
 * the subclass looks them up and stores each in a final field. Callers work on the views directly,
 * since the layout binds no expressions.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAnswersLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvYourAnswerA;

  @NonNull
  public final TextView tvYourAnswerB;

  @NonNull
  public final TextView tvYourAnswerC;

  @NonNull
  public final TextView tvYourAnswerD;

  @NonNull
  public final TextView tvCorrectionAnswerA;

  @NonNull
  public final TextView tvCorrectionAnswerB;

  @NonNull
  public final TextView tvCorrectionAnswerC;

  @NonNull
  public final TextView tvCorrectionAnswerD;

  @NonNull
  public final LinearLayout bonneResponseArea;

  @NonNull
  public final ScrollView textScrollView;

  @NonNull
  public final TextView tvBonneResponseMessage;

  /**
   * The subclass passes slots 1 to 11 in exactly this parameter order; reordering one side alone
   * would silently swap same-typed TextViews.
   */
  protected ViewAnswersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvYourAnswerA, TextView tvYourAnswerB, TextView tvYourAnswerC, TextView tvYourAnswerD, TextView tvCorrectionAnswerA, TextView tvCorrectionAnswerB, TextView tvCorrectionAnswerC, TextView tvCorrectionAnswerD, LinearLayout bonneResponseArea, ScrollView textScrollView, TextView tvBonneResponseMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvYourAnswerA = tvYourAnswerA;
    this.tvYourAnswerB = tvYourAnswerB;
    this.tvYourAnswerC = tvYourAnswerC;
    this.tvYourAnswerD = tvYourAnswerD;
    this.tvCorrectionAnswerA = tvCorrectionAnswerA;
    this.tvCorrectionAnswerB = tvCorrectionAnswerB;
    this.tvCorrectionAnswerC = tvCorrectionAnswerC;
    this.tvCorrectionAnswerD = tvCorrectionAnswerD;
    this.bonneResponseArea = bonneResponseArea;
    this.textScrollView = textScrollView;
    this.tvBonneResponseMessage = tvBonneResponseMessage;
  }
}
