/*
 * Runs the subscription flow under Robolectric against a test billing store. Each test installs
 * the unpaid BillingStore, a PaidStore that owns one product, or no store. It then either drives
 * BillingManger's restore from a plain host activity or restarts the application, and checks what
 * the app shows or records. The main looper is idled after each step that posts work, so
 * everything queued has run before the asserts. The host activity and the restores counter are
 * per-test state, because JUnit 4 builds a new instance for each test.
 */
package com.calsario.drivingschool.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.BillingStore;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    private MyApplication app;
    private Activity host;
    /**
     * Counts onRestoreComplete calls, so openPacksScreen can require that one buy press completes
     * exactly one restore.
     */
    private int restores;

    @Before
    public void setUp() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // setup() creates, starts and resumes a bare Activity, which holds the buy button's role;
        // the activities it starts are read back from its shadow.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * What a buy button does: a restore, then the packs screen with the packs still on sale.
     */
    private BillingManger restoreThenLaunch() {
        final BillingManger manager = new BillingManger(host);
        // Only the completion callback acts: it launches the packs screen from the host with the
        // packs the manager lists at that moment. The other callbacks do nothing.
        manager.checkSubscription(host, new BillingManger.RestoreCallbacks() {
            @Override
            public void onRestoreStarted() {
            }

            @Override
            public void onRestoreComplete() {
                restores++;
                SubscriptionPacksActivity.launchWith(host, manager.getAvailablePacks());
            }

            @Override
            public void onRestoreError(Throwable cause) {
            }

            @Override
            public void onCallbackRemoved() {
            }
        });
        // Without this idle, the restore's posted work and its completion callback might not have
        // run by the time the manager is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    private SubscriptionPacksActivity openPacksScreen() {
        BillingStore.install();
        restoreThenLaunch();
        // The first started intent is taken, and the next lookup must be null; a second intent
        // would mean the screen opened twice.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        assertNull(shadowOf(host).getNextStartedActivityForResult());
        assertEquals(1, restores);
        // Robolectric records started activities without running them, so the screen is built from
        // the captured intent in order to inspect it.
        return Robolectric.buildActivity(SubscriptionPacksActivity.class, started).setup().get();
    }

    /**
     * The three pack slots share child ids such as tvTitle, so the slot is found first and the
     * view is looked up inside it.
     */
    private static TextView text(Activity activity, int pack, int view) {
        return activity.findViewById(pack).findViewById(view);
    }

    /**
     * The app's start as on the first run after install, when the library has restored nothing
     * yet (the start Robolectric ran, without a store, is let finish and forgotten).
     */
    private void firstStart() {
        // Order matters: idling, then wiping the default preferences, then calling onCreate leaves
        // only this second start's results to assert on.
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        app.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startCheckLeavesUnpaidUserUnsubscribed() {
        new SubscriptionPrefs(app).isSubscriptionActive(true, true);
        BillingStore.install();
        firstStart();
        assertFalse(app.isSubscriptionActive());
    }

    @Test
    public void startCheckKeepsPaidUserSubscribed() {
        // "subs" makes the monthly purchase appear only in subscription queries.
        PaidStore.install(Packs.MONTHLY_PACK_ID, "subs", true);
        firstStart();
        assertTrue(app.isSubscriptionActive());
    }

    @Test
    public void buyButtonOpensPacksScreenOnceWithStorePacksAndPrices() {
        SubscriptionPacksActivity screen = openPacksScreen();
        // The one-time pack goes to the middle and starts selected.
        assertEquals("Mensuel", text(screen, R.id.firstPack, R.id.tvTitle).getText().toString());
        assertEquals("À vie", text(screen, R.id.secondPack, R.id.tvTitle).getText().toString());
        assertEquals("Semestriel", text(screen, R.id.thirdPack, R.id.tvTitle).getText().toString());
        // Each slot's price must equal the store's price text for that product, which shows the
        // screen displays store prices.
        assertEquals(BillingStore.priceText(Packs.MONTHLY_PACK_ID), text(screen, R.id.firstPack, R.id.tvAmountLabel).getText().toString());
        assertEquals(BillingStore.priceText(Packs.LIFETIME_PACK_ID), text(screen, R.id.secondPack, R.id.tvAmountLabel).getText().toString());
        assertEquals(BillingStore.priceText(Packs.HALF_YEARLY_PACK_ID), text(screen, R.id.thirdPack, R.id.tvAmountLabel).getText().toString());
        // Selection shows as the title's enabled state: the selected slot's title is enabled and
        // the others' are not.
        assertTrue(text(screen, R.id.secondPack, R.id.tvTitle).isEnabled());
        assertFalse(text(screen, R.id.firstPack, R.id.tvTitle).isEnabled());
        // The first slide of all_packs_array.
        assertEquals(app.getString(R.string.pack_details_series_title),
                ((TextView) screen.findViewById(R.id.tvPackTitle)).getText().toString());
    }

    @Test
    public void selectedPackGoesToStoreAndRefusalKeepsUserUnpaid() {
        SubscriptionPacksActivity screen = openPacksScreen();
        // Clicking the first slot's row moves the selection there, so the enabled titles swap.
        screen.findViewById(R.id.firstPack).findViewById(R.id.llPack).performClick();
        assertTrue(text(screen, R.id.firstPack, R.id.tvTitle).isEnabled());
        assertFalse(text(screen, R.id.secondPack, R.id.tvTitle).isEnabled());

        screen.findViewById(R.id.btContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the screen has asked for an IntentSender result, which is the store's
        // purchase flow for the selected pack.
        assertNotNull(shadowOf(screen).getLastIntentSenderRequest());
        // The store's refusal reaches the screen as the user's cancel: logged, no error shown.
        assertEquals("onBillingError: Cancelled !",
                ShadowLog.getLogsForTag("SubscriptionPacksActivity").get(0).msg);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(screen.isFinishing());
        // Nothing was bought, so the user stays unsubscribed.
        assertFalse(app.isSubscriptionActive());
    }

    @Test
    public void noThanksAndBackCloseThePacksScreen() {
        SubscriptionPacksActivity screen = openPacksScreen();
        screen.findViewById(R.id.btNoThanks).performClick();
        assertTrue(screen.isFinishing());

        // The first instance is already finishing, so a fresh one is built from the same intent to
        // test the back button.
        Intent again = screen.getIntent();
        screen = Robolectric.buildActivity(SubscriptionPacksActivity.class, again).setup().get();
        screen.findViewById(R.id.ibtBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noPacksListedWithoutStore() {
        // This test installs no store. Any AsyncTask the restore starts runs at once on the
        // calling thread, and its result is delivered by the idle in restoreThenLaunch.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        restoreThenLaunch();
        assertEquals(app.getString(R.string.msg_packs_not_available), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivityForResult());
    }

    @Test
    public void subscribedUserIsToldSoAndNotOfferedHisPack() {
        PaidStore.install(Packs.MONTHLY_PACK_ID, "subs", true);
        BillingManger manager = restoreThenLaunch();
        assertTrue(app.isSubscriptionActive());
        // The owned monthly subscription is left out of the listed packs.
        for (Pack pack : manager.getAvailablePacks()) {
            assertFalse(pack.getId().equals(Packs.MONTHLY_PACK_ID));
        }
        // The screen is built directly rather than taken from the host's started intents; its
        // message is the first child of the content frame.
        Activity told = Robolectric.buildActivity(SubscriptionAlreadyPurchasedActivity.class).setup().get();
        ViewGroup content = told.findViewById(android.R.id.content);
        assertEquals(app.getString(R.string.msg_already_subscribed),
                ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void lifetimeOwnerKeepsPackPriceAndGetsNoPacksScreen() {
        // The lifetime pack is a one-time "inapp" purchase, so it does not auto-renew.
        PaidStore.install(Packs.LIFETIME_PACK_ID, "inapp", false);
        BillingManger manager = restoreThenLaunch();
        assertTrue(app.isSubscriptionActive());
        assertEquals(app.getString(R.string.already_subscribed_to_lifetime_pack), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivityForResult());
        // Unlike the monthly case, the owned lifetime pack stays listed, exactly once, with the
        // store's price.
        List<String> prices = new ArrayList<>();
        for (Pack pack : manager.getAvailablePacks()) {
            if (pack.getId().equals(Packs.LIFETIME_PACK_ID)) {
                prices.add(pack.getPrice());
            }
        }
        assertEquals(1, prices.size());
        assertEquals(BillingStore.priceText(Packs.LIFETIME_PACK_ID), prices.get(0));
    }
}
