package com.google.ads.consent;

/**
 * Stand-in for the Google consent SDK (com.google.android.ads.consent:consent-library, not served
 * by any registry): answer to ConsentInformation.requestConsentInfoUpdate.
 */
public interface ConsentInfoUpdateListener {

    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
