package com.calsario.drivingschool.GDPR;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.R;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Shows the stored consent choice and lets the user change it through the consent form.
 */
public class ConsentSettingsActivity extends AppCompatActivity {

    private TextView txtConsentStatus;
    private ConsentForm form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent_settings);
        setTitle(R.string.consent_settings_title);
        txtConsentStatus = findViewById(R.id.txtConsentStatus);
        showStatus();
        findViewById(R.id.btnChangeConsent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openForm();
            }
        });
    }

    private void showStatus() {
        ConsentStatus status = ConsentInformation.getInstance(this).getConsentStatus();
        if (status == ConsentStatus.PERSONALIZED) {
            txtConsentStatus.setText(R.string.consent_status_personalized);
        } else if (status == ConsentStatus.NON_PERSONALIZED) {
            txtConsentStatus.setText(R.string.consent_status_non_personalized);
        } else {
            txtConsentStatus.setText(R.string.consent_status_unknown);
        }
    }

    private void openForm() {
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(Utility.PRIVACY_POLICY);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        form = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        if (!isFinishing())
                            form.show();
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // The form has stored the choice itself.
                        showStatus();
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        Toast.makeText(ConsentSettingsActivity.this, R.string.consent_form_error, Toast.LENGTH_SHORT).show();
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        form.load();
    }
}
