package com.google.ads.consent;

/**
 * Stand-in for the Google consent SDK (com.google.android.ads.consent:consent-library, not served
 * by any registry): events of a ConsentForm. Each does nothing unless overridden.
 */
public abstract class ConsentFormListener {

    public void onConsentFormLoaded() {
    }

    public void onConsentFormOpened() {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String errorDescription) {
    }
}
