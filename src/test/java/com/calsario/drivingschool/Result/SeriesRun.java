package com.calsario.drivingschool.Result;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calsario.drivingschool.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

/**
 * Test support: answers a series through its option and confirm views, and opens the results it
 * hands on.
 */
public final class SeriesRun {

    private static final int[] UNSELECTED = {R.id.tvUnSelectedOptionA, R.id.tvUnSelectedOptionB,
            R.id.tvUnSelectedOptionC, R.id.tvUnSelectedOptionD};

    private SeriesRun() {
    }

    /**
     * Robolectric's player plays a source only when told its length: every sound lasts 250 ms.
     */
    public static void playableSounds() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(250, 0));
    }

    /**
     * Answers question 1 to 40 in turn: right ones tick the key's options, wrong ones tick another
     * option shown (or only the first of several).
     */
    public static void answer(Activity series, List<String> key, int rightUpTo) {
        for (int q = 1; q <= 40; q++) {
            String[] options = key.get(q - 1).replace("[", "").replace("]", "").split(", ");
            int first = Integer.parseInt(options[0]);
            boolean single = options.length == 2 && options[1].equals("0");
            if (q <= rightUpTo) {
                for (String option : options)
                    if (!option.equals("0"))
                        series.findViewById(UNSELECTED[Integer.parseInt(option) - 1]).performClick();
            } else if (single) {
                int other = first == 1 ? 2 : 1;
                series.findViewById(UNSELECTED[other - 1]).performClick();
            } else {
                series.findViewById(UNSELECTED[first - 1]).performClick();
            }
            series.findViewById(R.id.ibtDone).performClick();
        }
    }

    /**
     * The results screen the series started, set up, with its dialog.
     */
    public static LoadingResultActivity openResults(Activity series) {
        Intent results = null;
        Intent started;
        while ((started = shadowOf(series).getNextStartedActivity()) != null)
            if (started.getComponent().getClassName().equals(LoadingResultActivity.class.getName()))
                results = started;
        return Robolectric.buildActivity(LoadingResultActivity.class, results).setup().get();
    }

    /**
     * The count and the verdict line of the result dialog shown last.
     */
    public static String resultText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView count = dialog.findViewById(R.id.tvResultCount);
        TextView verdict = (TextView) ((ViewGroup) count.getParent()).getChildAt(0);
        return count.getText() + " " + verdict.getText();
    }

    public static View questionCell(int question) {
        ViewGroup grid = ShadowDialog.getLatestDialog().findViewById(R.id.glQuestions);
        return grid.getChildAt(question - 1);
    }
}
