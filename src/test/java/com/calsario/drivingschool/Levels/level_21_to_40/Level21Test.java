/*
 * These tests take Level21 (series 21) through answering all 40 questions, recording ticks, the
 * per-question countdown, pausing, the one-time pinch-zoom note, review mode and leaving
 * mid-series. Before each test, setUp starts a local ContentServer, downloads series 21's assets
 * and readies sounds. start builds the activity with the level extra set, and review mode is
 * entered by also passing the pos and your_answer_list extras. An answer is stored as a string of
 * ticked options, and a question left unanswered is recorded as "[0, 0]".
 */
package com.calsario.drivingschool.Levels.level_21_to_40;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calsario.drivingschool.Helper.DataManager;
import com.calsario.drivingschool.Helper.PinchZoomInfoActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import cn.pedant.SweetAlert.SweetAlertDialog;
import stubs.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class Level21Test {

    private ContentServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = ContentServer.startForApp();
        context = RuntimeEnvironment.getApplication();
        DataManager.downloadAssets(context, "21").blockingSubscribe();
        SeriesRun.playableSounds();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * start sets the class and the level extra on the given Intent, so callers only add the review
     * extras.
     */
    private Level21 start(Intent intent) {
        return Robolectric.buildActivity(Level21.class, intent.setClass(context, Level21.class).putExtra("level", "21")).setup().get();
    }

    @Test
    public void allRightPasses() {
        Level21 series = start(new Intent());
        // Answering all 40 questions from the key finishes the activity, and the results read 40
        // followed by passed.
        SeriesRun.answer(series, series.dataResultAnswer, 40);
        assertTrue(series.isFinishing());
        SeriesRun.openResults(series);
        assertEquals(context.getString(R.string.result_count, 40) + " " + context.getString(R.string.result_passed), SeriesRun.resultText());
    }

    @Test
    public void allWrongFails() {
        Level21 series = start(new Intent());
        // With zero right answers the results read 0 followed by failed.
        SeriesRun.answer(series, series.dataResultAnswer, 0);
        SeriesRun.openResults(series);
        assertEquals(context.getString(R.string.result_count, 0) + " " + context.getString(R.string.result_failed), SeriesRun.resultText());
    }

    @Test
    public void fourTicksAreRecorded() {
        Level21 series = start(new Intent());
        // The key is copied so that the activity's own list is left unchanged.
        ArrayList<String> ticks = new ArrayList<>(series.dataResultAnswer);
        // Question 4 (index 3) is answered with all four options ticked. It is marked wrong,
        // giving 39 of 40, which still passes.
        ticks.set(3, "[1, 2, 3, 4]");
        SeriesRun.answer(series, ticks, 40);
        SeriesRun.openResults(series);
        assertEquals(context.getString(R.string.result_count, 39) + " " + context.getString(R.string.result_passed), SeriesRun.resultText());
    }

    @Test
    public void clearedTickLeavesOnlyTheHintOnConfirm() {
        Level21 series = start(new Intent());
        series.findViewById(R.id.tvUnSelectedOptionA).performClick();
        // Clear removes the tick, so option A shows as unselected again.
        series.findViewById(R.id.ibtClear).performClick();
        assertEquals(View.VISIBLE, series.findViewById(R.id.tvUnSelectedOptionA).getVisibility());
        // Confirming with nothing ticked opens a dialog with the choose-an-answer hint and stays
        // on question 1.
        series.findViewById(R.id.ibtDone).performClick();
        TextView hint = ShadowDialog.getLatestDialog().findViewById(R.id.txtMssgSelection);
        assertTrue(hint.getText().toString().startsWith("Choisissez la réponse"));
        assertEquals("1", ((TextView) series.findViewById(R.id.tvCurrentQuestionNo)).getText().toString());
    }

    @Test
    public void timeoutRecordsNoAnswerAndMovesOn() {
        Level21 series = start(new Intent());
        series.findViewById(R.id.tvUnSelectedOptionA).performClick();
        // After 34 seconds the screen still shows question 1, and one more second moves it on, so
        // the countdown ends between 34 and 35 seconds. The tick on A is not kept, and the
        // recorded answer is "[0, 0]".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(34));
        assertEquals("1", ((TextView) series.findViewById(R.id.tvCurrentQuestionNo)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Collections.singletonList("[0, 0]"), series.yourAnswers);
        assertEquals("2", ((TextView) series.findViewById(R.id.tvCurrentQuestionNo)).getText().toString());
    }

    @Test
    public void leavingTheScreenPausesTheCountdown() {
        ActivityController<Level21> controller = Robolectric.buildActivity(Level21.class,
                new Intent(context, Level21.class).putExtra("level", "21")).setup();
        TextView questionNo = controller.get().findViewById(R.id.tvCurrentQuestionNo);
        // While stopped, 60 seconds pass without moving on. After restart and resume, 35 seconds
        // reach question 2, as in the timeout test.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("1", questionNo.getText().toString());
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));
        assertEquals("2", questionNo.getText().toString());
    }

    @Test
    public void pinchZoomNoteOpensOncePerSeries() {
        // The first start opens PinchZoomInfoActivity, and a second start in the same test opens
        // nothing.
        assertEquals(PinchZoomInfoActivity.class.getName(), shadowOf(start(new Intent())).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(start(new Intent())).getNextStartedActivity());
    }

    @Test
    public void reviewColoursRightAndWrongAnswers() {
        // All 40 answers are "[0, 0]" except question 29 (index 28).
        ArrayList<String> answers = new ArrayList<>(Collections.nCopies(40, "[0, 0]"));
        answers.set(28, "[1, 2, 4]");
        // Question 29's answer matches its key and gets the correct colour, while question 11's
        // "[0, 0]" gets the incorrect colour.
        assertReview(answers, 29, R.string.bonne_response_level_21_que_29, R.color.bonne_response_correct_answer_bg);
        assertReview(answers, 11, R.string.bonne_response_level_21_que_11, R.color.bonne_response_incorrect_answer_bg);
    }

    private void assertReview(ArrayList<String> answers, int question, int message, int colour) {
        // pos is the 1-based number of the question shown in review.
        Level21 review = start(new Intent().putExtra("pos", question).putStringArrayListExtra("your_answer_list", answers));
        assertEquals(context.getString(message), ((TextView) review.findViewById(R.id.tvBonneResponseMessage)).getText().toString());
        assertEquals(ContextCompat.getColor(context, colour), ((ColorDrawable) review.findViewById(R.id.bonneResponseArea).getBackground()).getColor());
    }

    @Test
    public void backMidSeriesAsksBeforeLeaving() {
        Level21 series = start(new Intent());
        // Pressing back during a series shows a confirmation dialog and does not finish the
        // activity yet.
        series.findViewById(R.id.ibtBack).performClick();
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(series.isFinishing());
        // Confirming finishes the series. The loop then drains every Intent it started to check
        // that none opens the results screen.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(series.isFinishing());
        Intent started;
        while ((started = shadowOf(series).getNextStartedActivity()) != null)
            assertFalse(started.getComponent().getClassName().equals(LoadingResultActivity.class.getName()));
    }
}
