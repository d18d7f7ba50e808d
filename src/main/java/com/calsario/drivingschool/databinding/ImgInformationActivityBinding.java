/*
 * Holds typed references to a title label, an image and a description label. They are assigned
 * once, in the constructor, from views the concrete subclass resolves.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImgInformationActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  /**
   * The argument order must match the slot order the subclass casts from.
   */
  protected ImgInformationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, ImageView ivImage, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
  }
}
