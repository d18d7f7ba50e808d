/*
 * Holds four child bindings of the SelectionSeriesHolderBinding type, one for each of four
 * repeated parts of one layout. The subclass constructor sets them once, so callers can reach each
 * part's views through its child binding.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelectionSeriesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SelectionSeriesHolderBinding first;

  @NonNull
  public final SelectionSeriesHolderBinding second;

  @NonNull
  public final SelectionSeriesHolderBinding third;

  @NonNull
  public final SelectionSeriesHolderBinding fourth;

  /**
   * Children are stored in the order first to fourth.
   */
  protected SelectionSeriesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SelectionSeriesHolderBinding first, SelectionSeriesHolderBinding second, SelectionSeriesHolderBinding third, SelectionSeriesHolderBinding fourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }
}
