/*
 * Holds final references to a title text view and a list from one layout, set once by the subclass
 * constructor so callers can reach them without looking views up.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PenalesContentActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvContents;

  protected PenalesContentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, RecyclerView rvContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rvContents = rvContents;
  }
}
