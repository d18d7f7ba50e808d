/*
 * Runs each content screen under Robolectric against a local HTTP server and checks the lists,
 * detail screens, info dialog, banner and failure handling. setUp starts the server before each
 * test and tearDown stops it. Some tests start their own server through answering, which points
 * server.url at it. Answers arrive on other threads and are posted to the main looper, so the
 * waits sleep and idle the looper in turns until the result shows, up to a bound.
 */
package com.calsario.drivingschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsario.drivingschool.imginformations.ImgInformationActivity;
import com.calsario.drivingschool.imginformations.ImgInformationsActivity;
import com.calsario.drivingschool.modawana.ModawanaActivity;
import com.calsario.drivingschool.modawana.ModawanaContentActivity;
import com.calsario.drivingschool.penales.PenalesActivity;
import com.calsario.drivingschool.penales.PenalesContentActivity;
import com.calsario.drivingschool.qa.QAActivity;
import com.calsario.drivingschool.soko.SokoActivity;
import com.calsario.drivingschool.subscription.SubscriptionPrefs;
import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.ContentServer;

/**
 * The five content screens against the content server stand-in (stubs/server/data/<name>.json).
 */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * The server the app talks to in each test; the failure test stops it early to force an error.
     */
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        server = ContentServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits (bounded) for the request's callback to set the list's adapter, then lays the list out.
     */
    private static RecyclerView loadedList(Activity activity, int listId) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        // Up to 250 rounds of 20 ms, about 5 seconds. Each sleep gives the network thread time to
        // answer, and idle runs any callback the main looper has queued by then.
        for (int i = 0; i < 250 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer from the server", list.getAdapter());
        // Measuring and laying out the list on a 1080 by 1920 frame creates its row views now, so
        // getChildAt can reach them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the list's first item and opens the screen it started.
     */
    private static <T extends Activity> T openFirst(RecyclerView list, Class<T> detail) {
        // The click runs the holder's listener, which starts an Intent; Robolectric records it
        // instead of opening the screen.
        list.getChildAt(0).performClick();
        Intent intent = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        // The detail activity is built from that same Intent, so it gets the extra the list put
        // in.
        return Robolectric.buildActivity(detail, intent).setup().get();
    }

    @Test
    public void sokoListsWhatTheServerSent() throws Exception {
        RecyclerView list = loadedList(Robolectric.buildActivity(SokoActivity.class).setup().get(), R.id.rvSoko);
        // The server's soko data has three items; index 2 is the last row, so the check also shows
        // that rows keep the server's order.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Sens interdit à tout véhicule.", text(list.getChildAt(2), R.id.tvDescription));
    }

    /**
     * A server at server.url that answers every request with body, once gate is open.
     */
    private static HttpServer answering(String body, CountDownLatch gate) throws Exception {
        // Port 0 lets the system pick a free port on the loopback address, read back through
        // getAddress for server.url.
        HttpServer other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        other.createContext("/", exchange -> {
            try {
                // Each request waits up to 5 seconds for the gate; a gate with a count of 0
                // answers at once.
                gate.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length counts the UTF-8 bytes, not the characters, so accented text is not cut
            // short.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        other.start();
        // ApiClient.getServerUrl reads this property, so clients built after this line send their
        // requests here.
        System.setProperty("server.url", "http://127.0.0.1:" + other.getAddress().getPort() + "/");
        return other;
    }

    @Test
    public void sokoStoppedWhileLoadingLoadsAgainOnReturn() throws Exception {
        // Holds the answer back until the activity has been stopped, so the stop lands while the
        // request is in flight.
        CountDownLatch stopped = new CountDownLatch(1);
        HttpServer slow = answering("{\"status\":1,\"sokoList\":[{\"description\":\"D\"}]}", stopped);
        try {
            ActivityController<SokoActivity> controller = Robolectric.buildActivity(SokoActivity.class).setup();
            // onStop cancels the call, so the late answer must not set the adapter; onRestart then
            // finds none and asks again.
            controller.pause().stop();
            stopped.countDown();
            // The second request also goes to this server, whose gate is now open, so it answers
            // at once with one item.
            RecyclerView list = loadedList(controller.restart().resume().get(), R.id.rvSoko);
            assertEquals(1, list.getAdapter().getItemCount());
            // No toast means the cancelled first request was not reported as a failure.
            assertNull(ShadowToast.getLatestToast());
        } finally {
            slow.stop(0);
        }
    }

    @Test
    public void bannerLoadsOnlyWithoutSubscription() {
        AdView adView = Robolectric.buildActivity(SokoActivity.class).setup().get().findViewById(R.id.adView);
        assertEquals(View.VISIBLE, adView.getVisibility());
        // Without a subscription, the banner is shown and an ad request has started.
        assertTrue(adView.isLoading());

        // Marks a subscription active in the app's preferences before the next screen is built;
        // that screen then hides the banner and requests no ad.
        new SubscriptionPrefs(RuntimeEnvironment.getApplication()).isSubscriptionActive(true, false);
        adView = Robolectric.buildActivity(SokoActivity.class).setup().get().findViewById(R.id.adView);
        assertEquals(View.GONE, adView.getVisibility());
        assertFalse(adView.isLoading());
    }

    @Test
    public void qaListsQuestionsWithTheirAnswers() throws Exception {
        RecyclerView list = loadedList(Robolectric.buildActivity(QAActivity.class).setup().get(), R.id.rvQA);
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 0 carries both the question and its answer, so each QA item is one row.
        assertEquals("Quelle est la vitesse maximale en agglomération ?", text(list.getChildAt(0), R.id.tvQuestion));
        assertEquals("60 km/h, sauf signalisation contraire.", text(list.getChildAt(0), R.id.tvAnswer));
    }

    @Test
    public void modawanaChapterOpensWithItsContent() throws Exception {
        RecyclerView list = loadedList(Robolectric.buildActivity(ModawanaActivity.class).setup().get(), R.id.rvModawana);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Le permis de conduire", text(list.getChildAt(0), R.id.tvTitle));

        // The detail screen takes its content from the Intent, not from a new request.
        Activity detail = openFirst(list, ModawanaContentActivity.class);
        assertEquals("Le permis de conduire", text(detail.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals("Le permis de conduire est délivré après la réussite des épreuves théorique et pratique.",
                text(detail.getWindow().getDecorView(), R.id.tvContent));
    }

    @Test
    public void penalesClassOpensWithItsOffences() throws Exception {
        RecyclerView list = loadedList(Robolectric.buildActivity(PenalesActivity.class).setup().get(), R.id.rvPenales);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Contraventions de 1re classe", text(list.getChildAt(0), R.id.tvTitle));

        Activity detail = openFirst(list, PenalesContentActivity.class);
        assertEquals("Contraventions de 1re classe", text(detail.getWindow().getDecorView(), R.id.tvTitle));
        // The first class's two offences travel inside the Penale extra.
        RecyclerView contents = detail.findViewById(R.id.rvContents);
        assertEquals(2, contents.getAdapter().getItemCount());
        // The detail list also needs a layout pass before its rows exist.
        contents.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        contents.layout(0, 0, 1080, 1920);
        assertEquals("Non-respect d'un feu rouge", text(contents.getChildAt(0), R.id.tvDescription));
        assertEquals("700 DH", text(contents.getChildAt(0), R.id.tvAmende));
    }

    @Test
    public void penalesInfoButtonShowsTheDialogAndOkClosesIt() {
        PenalesActivity activity = Robolectric.buildActivity(PenalesActivity.class).setup().get();
        activity.findViewById(R.id.ibtInfo).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void imgInformationOpensWithItsData() throws Exception {
        RecyclerView list = loadedList(Robolectric.buildActivity(ImgInformationsActivity.class).setup().get(),
                R.id.rvImgInformations);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Le tableau de bord", text(list.getChildAt(0), R.id.tvTitle));

        Activity detail = openFirst(list, ImgInformationActivity.class);
        assertEquals("Le tableau de bord", text(detail.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals("Les voyants rouges signalent une alerte : arrêtez-vous dès que possible.",
                text(detail.getWindow().getDecorView(), R.id.tvDescription));
    }

    @Test
    public void stoppedServerShowsTheFailureToast() throws Exception {
        // With nothing listening, the request fails, and the screen's callback is expected to show
        // error_api_failure as a toast.
        server.stop();
        Robolectric.buildActivity(PenalesActivity.class).setup();
        // Same bounded wait as loadedList, about 5 seconds, but polling for a toast instead of an
        // adapter.
        for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_api_failure),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statusZeroShowsAnEmptyList() throws Exception {
        // A server that sends a list with status 0.
        HttpServer bad = answering("{\"status\":0,\"qaList\":[{\"question\":\"Q\",\"answer\":\"R\"}]}", new CountDownLatch(0));
        // The finally stops the extra server even when an assertion fails, so its port and thread
        // do not carry into later tests.
        try {
            // The list still gets an adapter, but QAActivity gives it an empty list because the
            // status is not 1, even though the body holds one item.
            RecyclerView list = loadedList(Robolectric.buildActivity(QAActivity.class).setup().get(), R.id.rvQA);
            assertEquals(0, list.getAdapter().getItemCount());
        } finally {
            bad.stop(0);
        }
    }
}
