/*
 * Robolectric tests that build the menu activity and drive it by clicks, then check what it
 * started, toasted or showed in a dialog. The helpers menu(), opened() and share() wrap the common
 * steps: build through setup(), read the class of the next started intent, and open the share
 * popup and tap one target. Within one test, several builds share shared preferences, the files
 * directory and the connectivity and package manager shadows. So the order of builds and setting
 * changes inside a test decides what each build sees.
 */
package com.calsario.drivingschool.Menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calsario.drivingschool.GDPR.ConsentSettingsActivity;
import com.calsario.drivingschool.Helper.DataManager;
import com.calsario.drivingschool.Helper.SharedPrefManager;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.SelectionSeries.ActivitySelectionSeriesV2;
import com.calsario.drivingschool.SignInformation.ActivitySignInformation;
import com.calsario.drivingschool.Youtube.ActivityYoutube;
import com.calsario.drivingschool.imginformations.ImgInformationsActivity;
import com.calsario.drivingschool.modawana.ModawanaActivity;
import com.calsario.drivingschool.penales.PenalesActivity;
import com.calsario.drivingschool.qa.QAActivity;
import com.calsario.drivingschool.soko.SokoActivity;
import com.calsario.drivingschool.subscription.PaidStore;
import com.calsario.drivingschool.subscription.SubscriptionAlreadyPurchasedActivity;
import com.calsario.drivingschool.subscription.SubscriptionPacksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.BillingStore;

@RunWith(RobolectricTestRunner.class)
public class ActivityMenuTest {

    /**
     * The Robolectric application, whose preferences, files and system services the activity also
     * uses, so changes made through it reach the activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static Activity_Menu menu() {
        // setup() drives the activity through create, start and resume, so start-up work such as
        // the rate popup and the version check has run before the activity is returned. Each call
        // makes a new activity.
        return Robolectric.buildActivity(Activity_Menu.class).setup().get();
    }

    private static String opened(Activity_Menu menu) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // started activity is read once. If nothing was started it returns null, and the chained
        // call throws, which fails the test.
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    /** Opens the share popup and taps one target; returns what was started (null if nothing). */
    private static Intent share(Activity_Menu menu, int target) {
        menu.findViewById(R.id.ibtShare).performClick();
        // The share button must have just shown the popup; any later dialog would be taken here
        // instead.
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(target).performClick();
        // The popup closes on every target tap, including taps that start nothing.
        assertFalse(popup.isShowing());
        // Null when the target started nothing, for example an absent app once activity checking
        // is on.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void blankNameGetsTheFixedTitle() {
        assertEquals("TITlE HERE", ((TextView) menu().findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        Activity_Menu menu = menu();
        // entries and screens are parallel arrays: entries[i] must open screens[i], so a new entry
        // needs its screen at the same index.
        int[] entries = {R.id.linSeriesExamTest, R.id.linSignInformation, R.id.linYoutubeVideo,
                R.id.ibtAboutUs, R.id.linImgInformations, R.id.linSoko, R.id.linQA,
                R.id.linModawanan, R.id.linPenales};
        Class<?>[] screens = {ActivitySelectionSeriesV2.class, ActivitySignInformation.class,
                ActivityYoutube.class, AboutActivity.class, ImgInformationsActivity.class,
                SokoActivity.class, QAActivity.class, ModawanaActivity.class, PenalesActivity.class};
        for (int i = 0; i < entries.length; i++) {
            menu.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), opened(menu));
        }
    }

    @Test
    public void offlineTheNetworkEntriesOnlyToastCheckInternet() {
        Activity_Menu menu = menu();
        // Set after the build, so only the click-time network checks see no active network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        int[] gated = {R.id.linImgInformations, R.id.linSoko, R.id.linQA, R.id.linModawanan, R.id.linPenales};
        for (int i = 0; i < gated.length; i++) {
            menu.findViewById(gated[i]).performClick();
            // The toast count grows over the whole test, so the i-th gated click must raise it to
            // i + 1; the third click (i = 2) expects 3, one toast per click.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals(context.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(menu).getNextStartedActivity());
        }
        // Local content opens offline.
        menu.findViewById(R.id.linSignInformation).performClick();
        assertEquals(ActivitySignInformation.class.getName(), opened(menu));
    }

    @Test
    public void shareSendsTheMessageToEachTargetOrItsFallback() {
        Activity_Menu menu = menu();
        // The same text is expected in every target's intent below.
        String message = "أريد أن أشارك معك أفضل تطبيق لتعليم السياقة\n https://play.google.com/store/apps/details?id=com.example.drivingcode.test";

        // No Facebook or Twitter app: their web sharers get the message.
        Intent facebook = share(menu, R.id.imgFb);
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        // The message follows u= in percent-encoded form; only the start of the URL is compared.
        assertTrue(facebook.getDataString().startsWith("http://m.facebook.com/sharer.php?u=%D8%A3"));
        assertEquals(message, facebook.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("facebook app isn't found", ShadowToast.getTextOfLatestToast());
        Intent twitter = share(menu, R.id.imgTwitter);
        assertTrue(twitter.getDataString().startsWith("https://twitter.com/intent/tweet?text=%D8%A3"));
        assertEquals("Twitter app isn't found", ShadowToast.getTextOfLatestToast());

        // WhatsApp, Instagram and Google+ get the message in their own package ...
        int[] apps = {R.id.imgWatsUp, R.id.imgInstagram, R.id.imgGooglePlus};
        // Parallel to apps: apps[i] must send to packages[i].
        String[] packages = {"com.whatsapp", "com.instagram.android", "com.google.android.apps.plus"};
        for (int i = 0; i < apps.length; i++) {
            Intent sent = share(menu, apps[i]);
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            assertEquals(message, sent.getStringExtra(Intent.EXTRA_TEXT));
        }
        // ... and when it is not installed, starting it fails as on a device: a toast tells so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String[] missing = {"WhatsApp in not installed", "Instagram is not installed", "Google+ is not installed"};
        for (int i = 0; i < apps.length; i++) {
            assertNull(share(menu, apps[i]));
            assertEquals(missing[i], ShadowToast.getTextOfLatestToast());
        }

        // SMS only when an app takes smsto.
        assertNull(share(menu, R.id.imgMessage));
        // Registering an activity with an ACTION_SENDTO filter for the smsto scheme lets the
        // package manager resolve the SMS intent. CATEGORY_DEFAULT is needed because implicit
        // activity starts only match filters that carry it.
        ComponentName sms = new ComponentName("org.example.sms", "org.example.sms.Compose");
        IntentFilter smsto = new IntentFilter(Intent.ACTION_SENDTO);
        smsto.addDataScheme("smsto");
        smsto.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(sms);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(sms, smsto);
        Intent text = share(menu, R.id.imgMessage);
        // The scheme alone, with no number; the text travels in the sms_body extra.
        assertEquals("smsto:", text.getDataString());
        assertEquals(message, text.getStringExtra("sms_body"));
    }

    @Test
    public void ratePopupShowsFromTheThirdStartUntilRated() {
        // The first two builds count as starts without showing any dialog.
        menu();
        menu();
        assertNull(ShadowDialog.getLatestDialog());

        Activity_Menu third = menu();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.rateButton).performClick();
        assertFalse(popup.isShowing());
        // The rate tap stores never_show_flag, which stops the popup on later starts.
        assertTrue(SharedPrefManager.getSharedPref(context).getBoolean("never_show_flag", false));
        // Read from the third activity, because its popup launched the store page.
        Intent market = shadowOf(third).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.calsario.drivingschool", market.getDataString());

        menu();
        // The fourth build shows no new dialog, so the latest one is still the popup that was
        // rated.
        assertEquals(popup, ShadowDialog.getLatestDialog());
    }

    @Test
    public void gdprEntryOpensConsentSettings() {
        Activity_Menu menu = menu();
        View gdpr = menu.findViewById(R.id.gdprInfo);
        // The entry starts out visible in the default setup.
        assertEquals(View.VISIBLE, gdpr.getVisibility());
        gdpr.performClick();
        assertEquals(ConsentSettingsActivity.class.getName(), opened(menu));
    }

    @Test
    public void buyButtonRestoresThenOpensPacksUnlessPaid() {
        BillingStore.install();
        Activity_Menu menu = menu();
        menu.findViewById(R.id.ibtBuyNow).performClick();
        // Runs queued main-looper tasks so the restore finishes and closes its dialog before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The packs screen is opened for a result. receiveResult then sends a code back through
        // the menu's onActivityResult.
        ShadowActivity.IntentForResult packs = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(SubscriptionPacksActivity.class.getName(), packs.intent.getComponent().getClassName());
        // A lifetime purchase hides the packs entry.
        shadowOf(menu).receiveResult(packs.intent, SubscriptionPacksActivity.LIFE_TIME_SUBSCRIBED, null);
        assertEquals(View.GONE, menu.findViewById(R.id.linSubscriptionPacks).getVisibility());

        // Records a lifetime in-app purchase before the next build, so the new menu finds it once
        // the looper is idled.
        PaidStore.install("lifetime_pack", "inapp", false);
        menu = menu();
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.linSubscriptionPacks).performClick();
        assertEquals(SubscriptionAlreadyPurchasedActivity.class.getName(), opened(menu));
    }

    @Test
    public void versionChangeRemovesDownloadedSeries() throws Exception {
        File series = new File(context.getFilesDir(), "assets_3");
        File other = new File(context.getFilesDir(), "other");
        // mkdirs creates the assets_3 folder and its q1.png entry as folders. The && only creates
        // the unrelated file if that succeeded.
        assertTrue(new File(series, "q1.png").mkdirs() && other.createNewFile());
        // Marks series 3 as downloaded, so hasAssets reports true until the data is removed.
        DataManager.prefs(context).edit().putBoolean("3", true).apply();
        long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;

        // The stored version equals the installed one, so the build leaves the series in place.
        SharedPrefManager.getSharedPref(context).edit().putLong("version", installed).apply();
        menu();
        assertTrue(series.exists() && DataManager.hasAssets(context, "3"));

        // A stored version one below the installed one (for example 4 against 5) makes the next
        // build delete the assets_ folders and their flags. The build keeps other files and stores
        // the installed version.
        SharedPrefManager.getSharedPref(context).edit().putLong("version", installed - 1).apply();
        menu();
        assertFalse(series.exists() || DataManager.hasAssets(context, "3"));
        assertTrue(other.exists());
        assertEquals(installed, SharedPrefManager.getSharedPref(context).getLong("version", -1));
    }
}
