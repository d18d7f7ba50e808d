/*
 * Holds typed references to a question screen's views: header buttons and counter labels, a second
 * info bar with its own question-number label, a zoomable PhotoView image, an ad banner, and two
 * nested bindings for included layouts. The concrete subclass casts each mapped view and hands
 * them to the constructor in a fixed order. The nested bindings then carry their own views and
 * their own rebind state.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LevelActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoBar;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCurrentQuestionNo;

  @NonNull
  public final TextView tvTotalQuestionNo;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvSecondsLabel;

  @NonNull
  public final ImageButton ibtAlert;

  @NonNull
  public final ImageButton ibtVolumeToggle;

  @NonNull
  public final ImageButton ibtBuyNow;

  @NonNull
  public final LinearLayout infoBarForResult;

  @NonNull
  public final TextView tvCurrentQuestionNoForResult;

  @NonNull
  public final ImageButton ibtScreenshot;

  @NonNull
  public final PhotoView ivImage;

  /**
   * This is a nested binding, not a view: the option texts and buttons of the included layout are
   * reached through it, for example controls.ibtDone.
   */
  @NonNull
  public final LevelControlsBinding controls;

  /**
   * Another nested binding; the concrete subclass passes invalidateAll, hasPendingBindings and
   * executeBindings on to it.
   */
  @NonNull
  public final ViewAnswersLayoutBinding viewAnswerLayout;

  @NonNull
  public final AdView adView;

  /**
   * The view and binding arguments after _localFieldCount come in the same order as slots 1 to 17
   * in the subclass. A reordered parameter list still compiles, but it would store views in the
   * wrong fields wherever the types match, as with the several TextViews.
   */
  protected LevelActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout infoBar, ImageButton ibtBack, TextView tvTitle, TextView tvCurrentQuestionNo, TextView tvTotalQuestionNo, TextView tvSeconds, TextView tvSecondsLabel, ImageButton ibtAlert, ImageButton ibtVolumeToggle, ImageButton ibtBuyNow, LinearLayout infoBarForResult, TextView tvCurrentQuestionNoForResult, ImageButton ibtScreenshot, PhotoView ivImage, LevelControlsBinding controls, ViewAnswersLayoutBinding viewAnswerLayout, AdView adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBar = infoBar;
    this.ibtBack = ibtBack;
    this.tvTitle = tvTitle;
    this.tvCurrentQuestionNo = tvCurrentQuestionNo;
    this.tvTotalQuestionNo = tvTotalQuestionNo;
    this.tvSeconds = tvSeconds;
    this.tvSecondsLabel = tvSecondsLabel;
    this.ibtAlert = ibtAlert;
    this.ibtVolumeToggle = ibtVolumeToggle;
    this.ibtBuyNow = ibtBuyNow;
    this.infoBarForResult = infoBarForResult;
    this.tvCurrentQuestionNoForResult = tvCurrentQuestionNoForResult;
    this.ibtScreenshot = ibtScreenshot;
    this.ivImage = ivImage;
    this.controls = controls;
    this.viewAnswerLayout = viewAnswerLayout;
    this.adView = adView;
  }
}
