package com.calsario.drivingschool.subscription;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The subscription state as last read from the store: an active subscription, and whether it is
 * the lifetime (one-time) pack.
 */
public class SubscriptionPrefs {

    private static final String PREF_NAME = "subscription_prefs";
    private static final String KEY_ACTIVE = "subscription_active";
    private static final String KEY_LIFETIME = "subscribed_for_lifetime";

    private final SharedPreferences mPrefs;

    public SubscriptionPrefs(Context context) {
        mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean isSubscriptionActive() {
        return mPrefs.getBoolean(KEY_ACTIVE, false);
    }

    public boolean isSubscribedForLifetime() {
        return mPrefs.getBoolean(KEY_LIFETIME, false);
    }

    /**
     * Stores both flags at once.
     */
    public void isSubscriptionActive(boolean active, boolean lifetime) {
        mPrefs.edit().putBoolean(KEY_ACTIVE, active).putBoolean(KEY_LIFETIME, lifetime).commit();
    }

    public void disableSubscriptions() {
        isSubscriptionActive(false, false);
    }
}
