/*
 * Holds typed references to a title and a content text view of one layout, set once by the
 * subclass constructor so callers can write to them directly.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ModawanaContentActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  protected ModawanaContentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }
}
