/*
 * Robolectric tests of the series selection screen: 40 series on ten pager pages of four, with
 * download icons, locks above series 20, a download flow with a progress dialog, offline handling,
 * purchase gating and clearing downloads through ClearCacheActivity. A content server is started
 * before each test and stopped after it, and Rx hooks are reset so one test's hook does not reach
 * the next. open() builds the screen and idles the main looper. series() turns the pager to a
 * series and returns its holder. button() and find() locate dialog views by their text. download()
 * fetches a series synchronously, and paid() records a lifetime purchase. awaitStarted() polls for
 * the activity started after a background download.
 */
package com.calsario.drivingschool.SelectionSeries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calsario.drivingschool.Helper.ClearCacheActivity;
import com.calsario.drivingschool.Helper.DataManager;
import com.calsario.drivingschool.LevelFirst;
import com.calsario.drivingschool.Levels.level_21_to_40.Level22;
import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.Result.SeriesRun;
import com.calsario.drivingschool.subscription.BillingManger;
import com.calsario.drivingschool.subscription.Pack;
import com.calsario.drivingschool.subscription.Packs;
import com.calsario.drivingschool.subscription.PaidStore;
import com.calsario.drivingschool.subscription.SubscriptionPacksActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.plugins.RxJavaPlugins;
import stubs.BillingStore;
import stubs.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class SelectionSeriesTest {

    /**
     * Position within a page: series n sits in HOLDERS[(n - 1) % 4].
     */
    private static final int[] HOLDERS = {R.id.first, R.id.second, R.id.third, R.id.fourth};

    private ContentServer server;
    private MyApplication app;

    @Before
    public void setUp() throws Exception {
        server = ContentServer.startForApp();
        app = (MyApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Drops the onObservableSubscribe hook the cancel test installs; otherwise later tests'
        // observables would still be wrapped.
        RxJavaPlugins.reset();
        server.stop();
    }

    private ActivitySelectionSeriesV2 open() {
        ActivitySelectionSeriesV2 screen = Robolectric.buildActivity(ActivitySelectionSeriesV2.class).setup().get();
        // Lets posted work such as pager page creation run before the screen is used.
        idle();
        return screen;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The holder of a series on its page, turned to.
     */
    private static View series(ActivitySelectionSeriesV2 screen, int n) {
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // Page index (n - 1) / 4. For n = 22 that is page 5, and the holder is HOLDERS[21 % 4],
        // which is second. The scroll is not smooth, and the idle lets the page attach.
        pager.setCurrentItem((n - 1) / 4, false);
        idle();
        // For a position it already holds, FragmentStatePagerAdapter.instantiateItem returns the
        // existing fragment rather than a new one. requireView throws if that page has no view
        // yet.
        Fragment page = (Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, (n - 1) / 4);
        return page.requireView().findViewById(HOLDERS[(n - 1) % 4]);
    }

    private static int icon(View holder, int id) {
        // The resource id the ImageView's drawable was created from, compared with R.drawable ids.
        return shadowOf(((ImageView) holder.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The button of the latest dialog that shows text (the dialog stand-ins give none an id).
     */
    private static View button(String text) {
        // Searches the whole window of the latest dialog, since its buttons are matched by text.
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text, Button.class);
    }

    /**
     * Depth-first search in child order that returns the first view of the given type whose text
     * equals the given text, or null. contentEquals compares against any CharSequence, so styled
     * text also matches.
     */
    private static View find(View view, String text, Class<? extends TextView> type) {
        if (type.isInstance(view) && text.contentEquals(((TextView) view).getText()))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, type);
                if (found != null)
                    return found;
            }
        return null;
    }

    private void download(String level) {
        // blockingSubscribe waits on this thread until the download ends, so the files and the
        // flag exist before the screen is opened.
        DataManager.downloadAssets(app, level).blockingSubscribe();
    }

    private void paid() {
        PaidStore.install(Packs.LIFETIME_PACK_ID, "inapp", false);
        new BillingManger(app).checkSubscription(app, true);
        // Lets the subscription check deliver its result on the main looper.
        idle();
    }

    /**
     * Idles the main looper until the screen has started an activity (the download runs on an io
     * thread), at most the given seconds.
     */
    private static Intent awaitStarted(Activity screen, int seconds) throws InterruptedException {
        Intent started = null;
        // Tries seconds * 50 times with a 20 ms sleep each; 5 seconds gives 250 tries. Each try
        // idles the main looper so callbacks posted from the io thread run. It stops at the first
        // started intent and returns null if none came.
        for (int i = 0; i < seconds * 50 && started == null; i++) {
            Thread.sleep(20);
            idle();
            started = shadowOf(screen).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void fortySeriesWithNumbersDownloadMarksAndLocksOnPaidOnes() {
        // Only series 2 is downloaded before opening, so it alone shows the downloaded icon.
        download("2");
        BillingStore.install();
        ActivitySelectionSeriesV2 screen = open();
        for (int n : new int[]{1, 2, 3, 4, 20, 21, 37, 38, 39, 40}) {
            View holder = series(screen, n);
            assertEquals("Série  " + n, ((TextView) holder.findViewById(R.id.tvLevel)).getText().toString());
            assertEquals(n == 2 ? R.drawable.ic_downloaded : R.drawable.ic_download, icon(holder, R.id.ivDownload));
            assertEquals(n > 20 ? View.VISIBLE : View.GONE, holder.findViewById(R.id.ibtLock).getVisibility());
        }
        assertEquals(R.drawable.lock, icon(series(screen, 21), R.id.ibtLock));
        // Ten pages of four hold the 40 series.
        assertEquals(10, ((ViewPager) screen.findViewById(R.id.viewPager)).getAdapter().getCount());

        paid();
        // A screen rebuilt after the purchase shows the unlock icon on a paid series.
        assertEquals(R.drawable.unlock, icon(series(open(), 40), R.id.ibtLock));
    }

    @Test
    public void acceptDownloadsWithProgressMarksAndOpensFreeSeries() throws Exception {
        ActivitySelectionSeriesV2 screen = open();
        View holder = series(screen, 1);
        holder.findViewById(R.id.itemView).performClick();
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.download_asset_title), TextView.class));
        button(app.getString(R.string.accept)).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The progress dialog counts in percent up to 100.
        assertEquals(100, progress.getMax());

        Intent started = awaitStarted(screen, 5);
        assertEquals(LevelFirst.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("level"));
        // Some progress was reported before the level started.
        assertTrue(progress.getProgress() > 0);
        assertFalse(progress.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(new File(app.getFilesDir(), "assets_1/s1/40.class2").isFile());
        assertTrue(DataManager.hasAssets(app, "1"));
        // The same holder view is updated in place after the download, without reopening the
        // screen.
        assertEquals(R.drawable.ic_downloaded, icon(holder, R.id.ivDownload));
    }

    @Test
    public void cancellingTheProgressStopsTheDownload() throws Exception {
        // The download is held at its first progress until the dialog has been cancelled.
        CountDownLatch reached = new CountDownLatch(1);
        CountDownLatch cancelled = new CountDownLatch(1);
        // Wraps only sources made by Observable.create and passes all others through. Each onNext
        // blocks the emitting io thread until cancelled is counted down or 5 seconds pass, then
        // forwards the value. After the countdown, waits return at once.
        RxJavaPlugins.setOnObservableSubscribe((source, observer) -> !(source instanceof ObservableCreate) ? observer : new Observer<Object>() {
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            public void onNext(Object progress) {
                reached.countDown();
                try {
                    cancelled.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                observer.onNext(progress);
            }

            public void onError(Throwable e) {
                observer.onError(e);
            }

            public void onComplete() {
                observer.onComplete();
            }
        });
        ActivitySelectionSeriesV2 screen = open();
        View holder = series(screen, 3);
        holder.findViewById(R.id.itemView).performClick();
        button(app.getString(R.string.accept)).performClick();
        // Waits until the first progress value is emitted, so the progress dialog is up while the
        // download is still running.
        assertTrue(reached.await(5, TimeUnit.SECONDS));
        // Cancelling runs the dialog's cancel handling on the main looper before the io thread is
        // released below.
        ShadowDialog.getLatestDialog().cancel();
        idle();
        cancelled.countDown();

        // One second of polling shows that no level is started after the cancel.
        assertNull(awaitStarted(screen, 1));
        assertFalse(DataManager.hasAssets(app, "3"));
        assertFalse(new File(app.getFilesDir(), "assets_3").exists());
        assertEquals(R.drawable.ic_download, icon(holder, R.id.ivDownload));
    }

    @Test
    public void offlineFreeSeriesWithoutDataSaysToConnect() {
        ActivitySelectionSeriesV2 screen = open();
        // Network is removed after opening, so only the click sees it offline; series 5 is free
        // and not downloaded.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        series(screen, 5).findViewById(R.id.itemView).performClick();
        assertEquals(app.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void lockedSeriesRestoresThenOffersTheStorePacks() {
        BillingStore.install();
        ActivitySelectionSeriesV2 screen = open();
        series(screen, 22).findViewById(R.id.itemView).performClick();
        // Lets the purchase restore finish before the packs screen is read.
        idle();
        ShadowActivity.IntentForResult packs = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SubscriptionPacksActivity.class.getName(), packs.intent.getComponent().getClassName());
        ArrayList<Pack> offered = packs.intent.getParcelableArrayListExtra(SubscriptionPacksActivity.DISPLAYABLE_PACKS);
        assertEquals(3, offered.size());
        // Each offered pack carries the price text the billing store gives for its id.
        for (Pack pack : offered)
            assertEquals(BillingStore.priceText(pack.getId()), pack.getPrice());
        // Only one screen was started for a result.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    @Test
    public void paidUserRunsPaidSeries() {
        download("22");
        paid();
        ActivitySelectionSeriesV2 screen = open();
        series(screen, 22).findViewById(R.id.itemView).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Level22.class.getName(), started.getComponent().getClassName());
        assertEquals("22", started.getStringExtra("level"));

        // Set before the level is built, because the level plays sounds; each source is given a
        // 250 ms length.
        SeriesRun.playableSounds();
        Level22 level = Robolectric.buildActivity(Level22.class, started).setup().get();
        assertEquals("1", ((TextView) level.findViewById(R.id.tvCurrentQuestionNo)).getText().toString());
        // One option plus Done moves the level from question 1 to question 2.
        level.findViewById(R.id.tvUnSelectedOptionA).performClick();
        level.findViewById(R.id.ibtDone).performClick();
        assertEquals("2", ((TextView) level.findViewById(R.id.tvCurrentQuestionNo)).getText().toString());
    }

    @Test
    public void clearingDownloadedDataAsksThenDeletesEverySeriesOrKeepsThem() {
        download("1");
        download("40");
        ActivitySelectionSeriesV2 screen = open();
        assertEquals(R.drawable.ic_downloaded, icon(series(screen, 1), R.id.ivDownload));

        ClearCacheActivity kept = clearCache(screen, app.getString(R.string.cancel));
        // Cancel finishes the clear screen with RESULT_CANCELED and keeps both series.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(kept).getResultCode());
        assertTrue(DataManager.hasAssets(app, "1") && DataManager.hasAssets(app, "40"));

        ClearCacheActivity cleared = clearCache(screen, app.getString(R.string.delete));
        assertEquals(Activity.RESULT_OK, shadowOf(cleared).getResultCode());
        for (String n : new String[]{"1", "40"}) {
            assertFalse(DataManager.hasAssets(app, n));
            assertFalse(new File(app.getFilesDir(), "assets_" + n).exists());
        }
        // The selection screen still shows the old icon, because it only refreshes when the result
        // reaches it.
        assertEquals(R.drawable.ic_downloaded, icon(series(screen, 1), R.id.ivDownload));
        // Passes RESULT_OK back to the selection screen; after idling, every cleared series shows
        // the download icon.
        shadowOf(screen).receiveResult(cleared.getIntent(), Activity.RESULT_OK, null);
        idle();
        assertEquals(R.drawable.ic_download, icon(series(screen, 1), R.id.ivDownload));
        assertEquals(R.drawable.ic_download, icon(series(screen, 40), R.id.ivDownload));
    }

    @Test
    public void clearingConfirmationStaysWhileTheAppIsInTheBackground() {
        ActivityController<ClearCacheActivity> controller = Robolectric.buildActivity(ClearCacheActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A full pause-to-resume cycle must leave the confirmation dialog showing.
        controller.pause().stop().restart().resume();
        assertTrue(dialog.isShowing());
    }

    /**
     * Opens the clear screen as the selection's button does and presses one button of its dialog.
     */
    private ClearCacheActivity clearCache(ActivitySelectionSeriesV2 screen, String press) {
        screen.findViewById(R.id.btClearCache).performClick();
        // The clear screen is started for a result, and its intent is reused so receiveResult can
        // match the request.
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ClearCacheActivity.class.getName(), intent.getComponent().getClassName());
        ClearCacheActivity clear = Robolectric.buildActivity(ClearCacheActivity.class, intent).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(find(dialog.getWindow().getDecorView(), app.getString(R.string.confirm_remove_all_downloaded_data), TextView.class));
        button(press).performClick();
        // Either button finishes the clear screen and closes its dialog.
        assertTrue(clear.isFinishing());
        assertFalse(dialog.isShowing());
        return clear;
    }
}
