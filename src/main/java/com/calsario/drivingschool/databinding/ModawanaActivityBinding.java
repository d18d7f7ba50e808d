/*
 * Holds typed references to the progress bar, list and ad banner of one layout, so callers can
 * reach them without looking views up; the subclass fills them once in its constructor.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ModawanaActivityBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView rvModawana;

  @NonNull
  public final AdView adView;

  /**
   * Values are stored as given; the subclass passes them already cast from its id map.
   */
  protected ModawanaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentLoadingProgressBar progressBar, RecyclerView rvModawana, AdView adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvModawana = rvModawana;
    this.adView = adView;
  }
}
