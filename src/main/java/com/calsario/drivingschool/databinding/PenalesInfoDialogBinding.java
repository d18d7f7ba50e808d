/*
 * Holds the single btnOk button of one layout as a final field, set once by the subclass
 * constructor so callers can attach a click handler directly.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PenalesInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  protected PenalesInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
  }
}
