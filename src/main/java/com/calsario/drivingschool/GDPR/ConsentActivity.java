/*
 * Settles ads consent once per install before moving on to the intro or start screen. On a launch
 * without the stored flag it asks the Consent SDK for the user's status for a publisher id. A
 * known status is written back; an unknown one becomes personalized outside the EEA, or else a
 * consent form is loaded and shown. The paths lead to gotoMainActivity, which initializes Mobile
 * Ads, starts IntroActivity or ActivityGetStart according to a stored intro flag, and finishes
 * this activity; the flag under Sahayak.CONSENT_CHECK makes later launches go straight there.
 */
package com.calsario.drivingschool.GDPR;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.MobileAds;
import com.calsario.drivingschool.GetStart.ActivityGetStart;
import com.calsario.drivingschool.Helper.Sahayak;
import com.calsario.drivingschool.Helper.SharedPrefManager;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.intro.IntroActivity;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentActivity extends AppCompatActivity {

    private ConsentForm form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consent_screen);
        // hides actionbar
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        // The flag defaults to false, so the first launch, and any launch after a path that didn't
        // store it, runs the check.
        if (!SharedPrefManager.getSharedPref(this).getBoolean(Sahayak.CONSENT_CHECK, false)) {
            checkForConsent();
        } else {
            gotoMainActivity();
        }

    }

    private void checkForConsent() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {Utility.PUBLISHER_ID};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // The two known statuses store the flag and write the same status back to the SDK
                // before moving on.
                switch (consentStatus) {
                    case PERSONALIZED:
                        SharedPrefManager.getSharedPref(ConsentActivity.this).edit().putBoolean(Sahayak.CONSENT_CHECK, true).apply();
                        showPersonalizedAds();
                        gotoMainActivity();
                        break;
                    case NON_PERSONALIZED:
                        SharedPrefManager.getSharedPref(ConsentActivity.this).edit().putBoolean(Sahayak.CONSENT_CHECK, true).apply();
                        showNonPersonalizedAds();
                        gotoMainActivity();
                        break;
                    case UNKNOWN:
                        // Only a request from the EEA or an unknown location needs the form;
                        // elsewhere an unknown status is stored as personalized.
                        if (ConsentInformation.getInstance(getBaseContext()).
                                isRequestLocationInEeaOrUnknown()) {
                            requestConsent();
                        } else {
                            SharedPrefManager.getSharedPref(ConsentActivity.this).edit().putBoolean(Sahayak.CONSENT_CHECK, true).apply();
                            showPersonalizedAds();
                            gotoMainActivity();
                        }
                        break;
                    // This path doesn't store the flag, so the check runs again on the next
                    // launch.
                    default:
                        showPersonalizedAds();
                        gotoMainActivity();
                        break;
                }

            }

            // No flag is stored on failure either, so the next launch retries the update.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // we can return here. app can still be used
                // we use personalized ads in this case
                showPersonalizedAds();
                gotoMainActivity();
            }
        });
    }

    private void gotoMainActivity() {
        // Runs after the consent status has been set on the paths that reach it.
        MobileAds.initialize(this);
        // A true value for this stored key sends the user to ActivityGetStart, otherwise to
        // IntroActivity.
        if (Utility.getSharedPreferencesBoolean(this, "intro_shown_once")) {
            startActivity(new Intent(this, ActivityGetStart.class));

        } else {
            startActivity(new Intent(this, IntroActivity.class));

        }

        // Finishing removes the consent screen, so going back from the next screen doesn't return
        // here.
        finish();
    }

    private void requestConsent() {

        URL privacyUrl = null;
        try {
            // If parsing fails, privacyUrl stays null and is passed to the builder that way.
            privacyUrl = new URL(Utility.PRIVACY_POLICY);

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Kept in a field because the form loads asynchronously and showForm reads it from the
        // loaded callback.
        form = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {

                        // showForm returns false only when form is null; then personalized is used
                        // and the app continues.
                        if (!showForm()) {
                            showPersonalizedAds();
                            gotoMainActivity();
                        }
                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Consent form was displayed.
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Consent form was closed.
                        SharedPrefManager.getSharedPref(ConsentActivity.this).edit().putBoolean(Sahayak.CONSENT_CHECK, true).apply();
                        // When the user prefers ad-free, no status is set here and the app
                        // continues with whatever status the SDK already holds.
                        if (!userPrefersAdFree) {

                            switch (consentStatus)
                            {

                                case PERSONALIZED:
                                    showPersonalizedAds();
                                    break;
                                // An unknown status after closing is treated as non-personalized.
                                case UNKNOWN:
                                case NON_PERSONALIZED:
                                    showNonPersonalizedAds();
                                    break;
                                default:
                                    break;
                            }

                        }
                        gotoMainActivity();
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // A form error falls back to personalized without storing the flag, so the
                        // next launch tries again.
                        showPersonalizedAds();
                        gotoMainActivity();
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        form.load();
    }

    /**
     * Sets the SDK's consent status only; it does not load or display any ad.
     */
    private void showPersonalizedAds() {
        ConsentInformation.getInstance(this).
                setConsentStatus(ConsentStatus.PERSONALIZED);
    }

    private void showNonPersonalizedAds() {
        ConsentInformation.getInstance(this).
                setConsentStatus(ConsentStatus.NON_PERSONALIZED);
    }

    private boolean showForm() {
        if (form == null) {
            return false;
        } else {

            // Returns true even when the activity is finishing and nothing is shown, so the caller
            // doesn't also start the next screen.
            if (!isFinishing()) {
                form.show();
            }
            return true;
        }

    }

}
