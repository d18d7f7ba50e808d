/*
 * Gives a subscription pack layout typed handles to its nine views: the llPack container, two
 * Space views and six TextViews from tvTitle to tvSave. The constructor stores each in a final
 * field after the base class takes the root. Its parameter order must match the order in which the
 * subclass passes the views, since several share the type TextView and a swap would still compile.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SubscriptionPackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPack;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMonthsCount;

  @NonNull
  public final TextView tvMonthsLabel;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvPerMonth;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final Space spaceBottom;

  protected SubscriptionPackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPack, Space space, TextView tvTitle, TextView tvMonthsCount, TextView tvMonthsLabel, TextView tvAmountLabel, TextView tvPerMonth, TextView tvSave, Space spaceBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPack = llPack;
    this.space = space;
    this.tvTitle = tvTitle;
    this.tvMonthsCount = tvMonthsCount;
    this.tvMonthsLabel = tvMonthsLabel;
    this.tvAmountLabel = tvAmountLabel;
    this.tvPerMonth = tvPerMonth;
    this.tvSave = tvSave;
    this.spaceBottom = spaceBottom;
  }
}
