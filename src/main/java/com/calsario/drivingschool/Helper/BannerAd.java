package com.calsario.drivingschool.Helper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The banner of the content screens, as SokoActivity loads its own.
 */
public final class BannerAd {

    private BannerAd() {
    }

    /**
     * Loads the banner unless isBannerAdHidden hides it (an active subscription).
     */
    public static void load(BaseActivity activity, AdView adView) {
        if (!activity.isBannerAdHidden(adView)) {
            adView.loadAd(new AdRequest.Builder().build());
        }
    }
}
