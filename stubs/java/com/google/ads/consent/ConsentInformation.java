package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google consent SDK (com.google.android.ads.consent:consent-library, not served
 * by any registry): keeps the consent status in its own preference file. It asks no server, so the
 * request location stays unknown and an update answers the stored status (UNKNOWN at first).
 */
public class ConsentInformation {

    private static final String PREFS = "consent_sdk_stand_in";
    private static final String STATUS = "consent_status";

    private final SharedPreferences prefs;

    private ConsentInformation(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    /**
     * Answers on the main thread, after this call returns.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentInfoUpdated(getConsentStatus());
            }
        });
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(prefs.getString(STATUS, ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus status) {
        prefs.edit().putString(STATUS, status.name()).apply();
    }

    /**
     * True: without a server the location is never known.
     */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
