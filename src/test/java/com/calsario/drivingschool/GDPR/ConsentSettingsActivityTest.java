/*
 * This test checks that the consent settings screen shows the status held by the consent SDK's
 * shared ConsentInformation. It also checks that choosing a new option in the dialog behind the
 * change button updates both that status and the on-screen label.
 */
package com.calsario.drivingschool.GDPR;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.calsario.drivingschool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentSettingsActivityTest {

    @Test
    public void showsAndChangesTheChoice() {
        Context context = RuntimeEnvironment.getApplication();
        // The status is set before the activity is built, so the label rendered during setup shows
        // the personalized text.
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
        ConsentSettingsActivity settings = Robolectric.buildActivity(ConsentSettingsActivity.class).setup().get();
        TextView status = settings.findViewById(R.id.txtConsentStatus);
        assertEquals(settings.getString(R.string.consent_status_personalized), status.getText().toString());

        settings.findViewById(R.id.btnChangeConsent).performClick();
        // Idling runs whatever the click posted, so the dialog exists before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // Item 1 is the non-personalized choice. The same TextView reference is checked again
        // afterwards, so the label must change in place without rebuilding the screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(context).getConsentStatus());
        assertEquals(settings.getString(R.string.consent_status_non_personalized), status.getText().toString());
    }
}
