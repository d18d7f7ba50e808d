package com.calsario.drivingschool.Helper;

import android.app.Activity;

import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One interstitial ad for the whole app: a screen loads it, and a later screen shows it once it
 * has loaded. Subscribers get none, as they get no banner.
 */
public final class LayerRev {

    private static InterstitialAd interstitialAd;

    private LayerRev() {
    }

    /**
     * Starts loading a new interstitial, replacing any earlier one.
     */
    public static void loadInterstitialAd(Activity activity) {
        if (MyApplication.getInstance().isSubscriptionActive())
            return;
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial if one has loaded and uses it up. Returns false when there was none
     * to show.
     */
    public static boolean showInterstitialAd() {
        if (interstitialAd == null || !interstitialAd.isLoaded())
            return false;
        interstitialAd.show();
        interstitialAd = null;
        return true;
    }

    /**
     * Drops the interstitial, and with it the screen it was loaded for.
     */
    public static void markNull() {
        interstitialAd = null;
    }
}
