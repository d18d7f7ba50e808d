/*
 * Holds final references to an info image button, a progress bar, a list and an ad banner from one
 * layout. Each is set once by the subclass constructor, so callers can reach them without looking
 * views up.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;
import android.widget.ImageButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.AdView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PenalesActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibtInfo;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPenales;

  @NonNull
  public final AdView adView;

  /**
   * Arguments are stored in the order given.
   */
  protected PenalesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibtInfo, ContentLoadingProgressBar progressBar, RecyclerView rvPenales, AdView adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibtInfo = ibtInfo;
    this.progressBar = progressBar;
    this.rvPenales = rvPenales;
    this.adView = adView;
  }
}
