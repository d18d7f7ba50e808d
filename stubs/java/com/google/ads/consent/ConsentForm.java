package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google consent SDK (com.google.android.ads.consent:consent-library, not served
 * by any registry): a plain dialog listing the options given to the Builder. The chosen status is
 * stored in ConsentInformation and reported through onConsentFormClosed(status, false).
 */
public class ConsentForm {

    private final Context context;
    private final URL privacyUrl;
    private final ConsentFormListener listener;
    private final List<ConsentStatus> options;

    private ConsentForm(Builder builder) {
        context = builder.context;
        privacyUrl = builder.privacyUrl;
        listener = builder.listener != null ? builder.listener : new ConsentFormListener() {
        };
        options = builder.options;
    }

    /**
     * Reports onConsentFormLoaded on the main thread, or onConsentFormError when the form has no
     * privacy policy or no option.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (privacyUrl == null || options.isEmpty()) {
                    listener.onConsentFormError("Le formulaire n'a pas de politique de confidentialité ou pas d'option.");
                } else {
                    listener.onConsentFormLoaded();
                }
            }
        });
    }

    /**
     * Opens the dialog whether or not load() ran or succeeded. The consent SDK's show() instead
     * reports onConsentFormError when the form has not loaded.
     */
    public void show() {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = options.get(i) == ConsentStatus.PERSONALIZED
                    ? "Annonces personnalisées" : "Annonces non personnalisées";
        }
        new AlertDialog.Builder(context)
                .setTitle("Vos choix publicitaires")
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ConsentStatus status = options.get(which);
                        ConsentInformation.getInstance(context).setConsentStatus(status);
                        listener.onConsentFormClosed(status, false);
                    }
                })
                .setCancelable(false)
                .show();
        listener.onConsentFormOpened();
    }

    public static class Builder {

        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private final List<ConsentStatus> options = new ArrayList<>();

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            options.add(ConsentStatus.PERSONALIZED);
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            options.add(ConsentStatus.NON_PERSONALIZED);
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
