/*
 * Gives callers typed handles to the five views of a selection-series row: a LinearLayout
 * container, two ImageViews, a level TextView and an ImageButton. A subclass finds the views once
 * and passes them to the constructor, which keeps them in final fields after the base class has
 * taken the root.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelectionSeriesHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageButton ibtLock;

  protected SelectionSeriesHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemView, ImageView ivImage, TextView tvLevel, ImageView ivDownload, ImageButton ibtLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.ivImage = ivImage;
    this.tvLevel = tvLevel;
    this.ivDownload = ivDownload;
    this.ibtLock = ibtLock;
  }
}
