/*
 * These tests apply the same checks to the thirteen series activities listed in SERIES. They
 * confirm all 40 questions with one question ticked on all four options, check that the countdown
 * stops at the end, check that each question's MediaPlayer is released, and check that review
 * marks the key's options. start derives the series number from the class name, downloads that
 * series' assets and builds the activity. field reads yourAnswers, player and dataResultAnswer by
 * reflection without setAccessible, so it works only while those fields keep their names and are
 * not private.
 */
package com.calsario.drivingschool.Levels.level_21_to_40;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.calsario.drivingschool.Helper.DataManager;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.Result.SeriesRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.ContentServer;

/**
 * The series of this package that record, time and mark their answers themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class Series21To40Test {

    /**
     * Each class is named Level followed by its series number, and start relies on that pattern.
     */
    private static final Class<?>[] SERIES = {Level21.class, Level25.class, Level26.class, Level28.class,
            Level29.class, Level31.class, Level33.class, Level35.class, Level36.class, Level37.class,
            Level38.class, Level39.class, Level40.class};
    /**
     * Index i is option A to D, and the same index in SELECTED is that option's ticked view.
     */
    private static final int[] UNSELECTED = {R.id.tvUnSelectedOptionA, R.id.tvUnSelectedOptionB,
            R.id.tvUnSelectedOptionC, R.id.tvUnSelectedOptionD};
    private static final int[] SELECTED = {R.id.tvSelectedOptionA, R.id.tvSelectedOptionB,
            R.id.tvSelectedOptionC, R.id.tvSelectedOptionD};

    private ContentServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = ContentServer.startForApp();
        context = RuntimeEnvironment.getApplication();
        SeriesRun.playableSounds();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private ActivityController<Activity> start(Class<?> series, Intent intent) {
        // For example, Level25 gives "25", which is used for both the download and the level
        // extra.
        String level = series.getSimpleName().replace("Level", "");
        DataManager.downloadAssets(context, level).blockingSubscribe();
        // The cast is unchecked because SERIES holds Class<?> entries.
        return Robolectric.buildActivity((Class<Activity>) series, intent.setClass(context, series).putExtra("level", level)).setup();
    }

    private static Object field(Activity series, String name) throws Exception {
        // getDeclaredField finds only fields declared on the activity class itself, not inherited
        // ones.
        return series.getClass().getDeclaredField(name).get(series);
    }

    /**
     * Confirms option A on every question, but all four options on the first question that shows
     * four. Returns whether one did.
     */
    private static boolean answer(Activity series) {
        boolean fourTicked = false;
        for (int q = 1; q <= 40; q++) {
            // A visible fourth option marks a four-option question, and only the first such
            // question gets all four ticks.
            boolean four = !fourTicked && series.findViewById(R.id.tvUnSelectedOptionD).getVisibility() == View.VISIBLE;
            for (int i = 0; i < (four ? 4 : 1); i++)
                series.findViewById(UNSELECTED[i]).performClick();
            // Once set, the flag stays true, so later four-option questions get only option A.
            fourTicked |= four;
            series.findViewById(R.id.ibtDone).performClick();
        }
        return fourTicked;
    }

    @Test
    public void fourTicksAreRecordedAndTheSeriesReachesItsResults() throws Exception {
        for (Class<?> c : SERIES) {
            Activity series = start(c, new Intent()).get();
            // Series 25 never shows a fourth option.
            assertEquals(c.getSimpleName(), c != Level25.class, answer(series));
            assertEquals(c.getSimpleName(), 40, ((List<?>) field(series, "yourAnswers")).size());
            assertTrue(c.getSimpleName(), series.isFinishing());
        }
    }

    @Test
    public void finishedSeriesStopsItsCountdown() throws Exception {
        Activity series = start(Level40.class, new Intent()).get();
        answer(series);
        // Seventy seconds after the last confirm, no further answer is recorded, so no countdown
        // is still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertEquals(40, ((List<?>) field(series, "yourAnswers")).size());
    }

    @Test
    public void eachPlayerIsReleasedOnceItsQuestionIsLeft() throws Exception {
        for (Class<?> c : SERIES) {
            ActivityController<Activity> controller = start(c, new Intent());
            // player holds the current question's MediaPlayer. After one confirm, that first
            // player must be in the END state, and the field is read again for the next question.
            MediaPlayer first = (MediaPlayer) field(controller.get(), "player");
            controller.get().findViewById(R.id.tvUnSelectedOptionA).performClick();
            controller.get().findViewById(R.id.ibtDone).performClick();
            assertEquals(c.getSimpleName(), ShadowMediaPlayer.State.END, shadowOf(first).getState());
            MediaPlayer second = (MediaPlayer) field(controller.get(), "player");
            // Destroying the activity must release the player of the question still on screen.
            controller.pause().stop().destroy();
            assertEquals(c.getSimpleName(), ShadowMediaPlayer.State.END, shadowOf(second).getState());
        }
    }

    @Test
    public void reviewMarksTheKeysOptions() throws Exception {
        // The checks use question 25 of series 25 and question 21 of series 38, both reviewed with
        // every answer set to "[0, 0]".
        assertReviewMarksKey(Level25.class, 25);
        assertReviewMarksKey(Level38.class, 21);
    }

    private void assertReviewMarksKey(Class<?> c, int question) throws Exception {
        Activity review = start(c, new Intent().putExtra("pos", question)
                .putStringArrayListExtra("your_answer_list", new ArrayList<>(Collections.nCopies(40, "[0, 0]")))).get();
        // An option counts as part of the key when its number appears in the key string. For
        // example, a key containing 1 and 3 must show A and C ticked and B and D not ticked.
        String key = ((List<?>) field(review, "dataResultAnswer")).get(question - 1).toString();
        for (int i = 0; i < 4; i++)
            assertEquals(c.getSimpleName() + " " + key, key.contains(String.valueOf(i + 1)),
                    review.findViewById(SELECTED[i]).getVisibility() == View.VISIBLE);
    }
}
