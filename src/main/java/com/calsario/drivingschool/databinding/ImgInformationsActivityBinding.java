/*
 * Holds typed references to a screen with a loading indicator, a RecyclerView and a Google Mobile
 * Ads banner view, set once by the concrete subclass's constructor. Showing, hiding, filling or
 * loading them is left to the code that owns this binding.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImgInformationsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView rvImgInformations;

  @NonNull
  public final AdView adView;

  /**
   * The views are stored exactly as passed, in slot order.
   */
  protected ImgInformationsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentLoadingProgressBar progressBar, RecyclerView rvImgInformations, AdView adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvImgInformations = rvImgInformations;
    this.adView = adView;
  }
}
