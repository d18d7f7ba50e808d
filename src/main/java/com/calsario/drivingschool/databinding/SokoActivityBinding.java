/*
 * Gives the soko screen typed handles to its three views, a ContentLoadingProgressBar, the
 * RecyclerView rvSoko and an AdView, which the constructor stores as final fields once the
 * subclass has found them.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SokoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSoko;

  @NonNull
  public final AdView adView;

  protected SokoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentLoadingProgressBar progressBar, RecyclerView rvSoko, AdView adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvSoko = rvSoko;
    this.adView = adView;
  }
}
