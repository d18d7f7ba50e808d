/*
 * Holds final references to the tvDescription and tvAmende text views of one layout, set once by
 * the subclass constructor so callers can set their text directly.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PenalesContentHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvAmende;

  protected PenalesContentHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDescription, TextView tvAmende) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvAmende = tvAmende;
  }
}
