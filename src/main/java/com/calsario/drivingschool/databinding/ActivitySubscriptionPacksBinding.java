/*
 * Holds typed references to the subscription-packs screen's views: a back button, a pager with its
 * dots indicator, three nested bindings of one repeated pack layout, and two action buttons. The
 * concrete subclass finds the views and passes them to the constructor, and callers then read
 * these final fields.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import androidx.viewpager.widget.ViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySubscriptionPacksBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * Each pack field is a whole binding of the included pack layout. Its own views are reached
   * through it, and the parent must forward invalidation and rebinding to all three packs.
   */
  @NonNull
  public final SubscriptionPackLayoutBinding firstPack;

  @NonNull
  public final SubscriptionPackLayoutBinding secondPack;

  @NonNull
  public final SubscriptionPackLayoutBinding thirdPack;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btNoThanks;

  /**
   * Only subclasses call this; each view argument is stored as passed, and _localFieldCount goes
   * unchanged to the base class.
   */
  protected ActivitySubscriptionPacksBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibtBack, ViewPager viewPager, DotsIndicator dotsIndicator, SubscriptionPackLayoutBinding firstPack, SubscriptionPackLayoutBinding secondPack, SubscriptionPackLayoutBinding thirdPack, Button btContinue, Button btNoThanks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibtBack = ibtBack;
    this.viewPager = viewPager;
    this.dotsIndicator = dotsIndicator;
    this.firstPack = firstPack;
    this.secondPack = secondPack;
    this.thirdPack = thirdPack;
    this.btContinue = btContinue;
    this.btNoThanks = btNoThanks;
  }
}
