package com.google.ads.consent;

/**
 * Stand-in for the Google consent SDK (com.google.android.ads.consent:consent-library, not served
 * by any registry): the user's choice about ads.
 */
public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
