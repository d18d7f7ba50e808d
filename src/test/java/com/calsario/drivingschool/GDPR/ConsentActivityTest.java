/*
 * These Robolectric tests walk the app's opening screens in order: the consent screen, then the
 * intro, then the start screen that asks for a name, then the menu. Each step takes the Intent the
 * previous activity started from its shadow and builds the next activity from that Intent, so the
 * chain holds only if each screen starts the expected next one. Later steps depend on values
 * stored in preferences by earlier ones: the consent flag, the intro flag and the user name. The
 * second test seeds the first two flags so the app goes straight to the start screen.
 */
package com.calsario.drivingschool.GDPR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.calsario.drivingschool.GetStart.ActivityGetStart;
import com.calsario.drivingschool.Helper.Contance;
import com.calsario.drivingschool.Helper.Sahayak;
import com.calsario.drivingschool.Helper.SharedPrefManager;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.Menu.Activity_Menu;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.intro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentActivityTest {

    /**
     * The application context is used for every preference and consent lookup, so the asserts read
     * the same stores the activities write to.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartAsksConsentThenShowsIntroThenStartScreenThenGreetsByName() {
        // setup() drives the activity through create, start and resume. On a fresh install, with
        // no consent flag stored, the consent choice dialog is showing by then.
        ConsentActivity consent = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // The form offers exactly two list items. The asserts that follow tie index 1 to
        // non-personalized ads.
        assertEquals(2, form.getListView().getCount());

        shadowOf(form).clickOnItem(1);
        // Idling the main looper runs work posted by the click. This puts the stored flag, the
        // consent status and the finish call in place before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedPrefManager.getSharedPref(context).getBoolean(Sahayak.CONSENT_CHECK, false));
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(context).getConsentStatus());
        assertTrue(consent.isFinishing());
        // getNextStartedActivity pops the oldest Intent the activity started, so each step follows
        // the first screen the previous one opened.
        Intent next = shadowOf(consent).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        intro.findViewById(R.id.btnIntroStart).performClick();
        // Pressing the intro's start button stores the intro flag, which the second test seeds to
        // skip the intro.
        assertTrue(Utility.getSharedPreferencesBoolean(context, "intro_shown_once"));
        next = shadowOf(intro).getNextStartedActivity();
        assertEquals(ActivityGetStart.class.getName(), next.getComponent().getClassName());

        ActivityGetStart start = Robolectric.buildActivity(ActivityGetStart.class, next).setup().get();
        ((EditText) start.findViewById(R.id.edtName)).setText(" Amina ");
        // The name was typed with surrounding spaces, and both the stored value and the menu
        // greeting hold it trimmed.
        start.findViewById(R.id.btnGetStart).performClick();
        assertEquals("Amina", Utility.getSharedPreferences(context, Contance.USER_NAME));
        next = shadowOf(start).getNextStartedActivity();
        Activity_Menu menu = Robolectric.buildActivity(Activity_Menu.class, next).setup().get();
        // The menu title is the greeting prefix followed by the stored name.
        assertEquals("Bienvenue Amina", ((TextView) menu.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void laterStartGoesToStartScreenWhichAsksForAName() {
        // Both flags are stored before the consent activity is built. This makes it skip the
        // dialog and the intro and open the start screen directly.
        SharedPrefManager.getSharedPref(context).edit().putBoolean(Sahayak.CONSENT_CHECK, true).apply();
        Utility.setSharedPreferenceBoolean(context, "intro_shown_once", true);
        ConsentActivity consent = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        // No dialog has been shown in this test, so the latest alert dialog is null.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Intent next = shadowOf(consent).getNextStartedActivity();
        assertEquals(ActivityGetStart.class.getName(), next.getComponent().getClassName());

        ActivityGetStart start = Robolectric.buildActivity(ActivityGetStart.class, next).setup().get();
        EditText name = start.findViewById(R.id.edtName);
        // A name of spaces only counts as missing. The field shows the missing-name error, no
        // screen is started and no name is stored.
        name.setText("  ");
        start.findViewById(R.id.btnGetStart).performClick();
        assertEquals(start.getString(R.string.get_start_name_missing), String.valueOf(name.getError()));
        assertNull(shadowOf(start).getNextStartedActivity());
        assertNull(Utility.getSharedPreferences(context, Contance.USER_NAME));
    }
}
