/*
 * Exposes the success result dialog's three views, the tvResultCount TextView, the glQuestions
 * GridLayout and the btResultOk Button, as final fields set by the constructor after the base
 * class receives the root.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SuccessResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvResultCount;

  @NonNull
  public final GridLayout glQuestions;

  @NonNull
  public final Button btResultOk;

  protected SuccessResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvResultCount, GridLayout glQuestions, Button btResultOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvResultCount = tvResultCount;
    this.glQuestions = glQuestions;
    this.btResultOk = btResultOk;
  }
}
