/*
 * Holds typed references to the image, title, subtitle and description views of one layout, filled
 * once by the subclass constructor so callers can set content without looking views up.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PackDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPackImage;

  @NonNull
  public final TextView tvPackTitle;

  @NonNull
  public final TextView tvPackSubtitle;

  @NonNull
  public final TextView tvPackDescription;

  /**
   * The four view arguments are stored in the order given; the subclass supplies them from binding
   * slots 1 to 4.
   */
  protected PackDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPackImage, TextView tvPackTitle, TextView tvPackSubtitle, TextView tvPackDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPackImage = ivPackImage;
    this.tvPackTitle = tvPackTitle;
    this.tvPackSubtitle = tvPackSubtitle;
    this.tvPackDescription = tvPackDescription;
  }
}
