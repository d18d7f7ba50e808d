/*
 * Holds final references to a progress bar, the rvQA list and an ad banner from one layout. Each
 * is set once by the subclass constructor, so callers can reach them without looking views up.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QaActivityBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView rvQA;

  @NonNull
  public final AdView adView;

  /**
   * Stored in the order given.
   */
  protected QaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentLoadingProgressBar progressBar, RecyclerView rvQA, AdView adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvQA = rvQA;
    this.adView = adView;
  }
}
