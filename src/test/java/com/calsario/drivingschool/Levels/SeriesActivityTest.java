/*
 * This test runs the free series 2 through LevelSecond to its results screen and back into review.
 * setUp starts a local ContentServer, downloads series 2's assets and calls
 * SeriesRun.playableSounds before any activity is built, and the server is stopped after each
 * test. SeriesRun answers the series against its own key with a given number of right answers,
 * opens the results screen, and exposes the result text and the grid cells that open a question's
 * review.
 */
package com.calsario.drivingschool.Levels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calsario.drivingschool.Helper.DataManager;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.Result.LoadingResultActivity;
import com.calsario.drivingschool.Result.SeriesRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class SeriesActivityTest {

    private ContentServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = ContentServer.startForApp();
        context = RuntimeEnvironment.getApplication();
        // blockingSubscribe waits for the download to end, so the series screen finds its files
        // when it is built.
        DataManager.downloadAssets(context, "2").blockingSubscribe();
        SeriesRun.playableSounds();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void freeSeriesCountsAgainstItsKeyAndOpensReview() {
        // The level extra selects which series the activity loads.
        LevelSecond series = Robolectric.buildActivity(LevelSecond.class,
                new Intent(context, LevelSecond.class).putExtra("level", "2")).setup().get();
        // The series is answered with 32 right against its key, so the result reads a count of 32
        // followed by the passed text.
        SeriesRun.answer(series, series.dataResultAnswer, 32);
        LoadingResultActivity results = SeriesRun.openResults(series);
        assertEquals(context.getString(R.string.result_count, 32) + " " + context.getString(R.string.result_passed), SeriesRun.resultText());

        // Question 33 was answered wrong in this run, as the incorrect-answer background asserted
        // below confirms. Clicking its cell starts LevelSecond again in review mode.
        SeriesRun.questionCell(33).performClick();
        Intent review = shadowOf(results).getNextStartedActivity();
        assertEquals(LevelSecond.class.getName(), review.getComponent().getClassName());
        LevelSecond reviewed = Robolectric.buildActivity(LevelSecond.class, review).setup().get();
        assertEquals(context.getString(R.string.bonne_response_level_2_que_33), ((TextView) reviewed.findViewById(R.id.tvBonneResponseMessage)).getText().toString());
        // The area's background is read as a ColorDrawable, so it must be a plain colour.
        assertEquals(ContextCompat.getColor(context, R.color.bonne_response_incorrect_answer_bg),
                ((ColorDrawable) reviewed.findViewById(R.id.bonneResponseArea).getBackground()).getColor());
    }
}
