/*
 * Scores a finished series and shows the result in a dialog. onCreate reads the key, the recorded
 * answers and the level from the intent, and marks each question right or wrong by exact string
 * equality. The count picks the success or failure layout, and showResult fills either one the
 * same way. OK, cancel and onDestroy all close the dialog, and each grid cell opens a review of
 * one question through openReview.
 */
package com.calsario.drivingschool.Result;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.SelectionSeries.SelectionSeriesFragment;
import com.calsario.drivingschool.databinding.FailureResultDialogBinding;
import com.calsario.drivingschool.databinding.SuccessResultDialogBinding;

import java.util.ArrayList;

/**
 * The results of one series, from LevelBaseActivity: the right answers are the recorded answers
 * (yourAnswers) equal to the key (dataResultAnswer) at the same question. The test is passed with
 * 32 of 40. Every question number opens that question of the series ("level") for review.
 */
public class LoadingResultActivity extends BaseActivity {

    /**
     * The number of right answers needed to pass. With 40 questions, 32 right means at most 8 can
     * be wrong or timed out.
     */
    private static final int PASS_MARK = 32;

    private ArrayList<String> yourAnswers;
    private String level;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        ArrayList<String> dataResultAnswer = getIntent().getStringArrayListExtra("dataResultAnswer");
        // Kept in a field because openReview passes this same list on to every review it opens.
        yourAnswers = getIntent().getStringArrayListExtra("arr2");
        level = getIntent().getStringExtra("level");

        // One flag per key entry, so the grid gets as many cells as the key has questions.
        // Recorded answers beyond the key's length are ignored.
        boolean[] right = new boolean[dataResultAnswer.size()];
        int count = 0;
        for (int i = 0; i < right.length; i++) {
            // The bounds check makes a missing answer count as wrong instead of throwing. For
            // example, key "[1, 3]" against a recorded "[1, 3]" is right, but against "[0, 0]" (a
            // timeout) it is wrong.
            right[i] = i < yourAnswers.size() && dataResultAnswer.get(i).equals(yourAnswers.get(i));
            if (right[i])
                count++;
        }

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Exactly 32 right uses the success layout; 31 right gives the failure layout.
        if (count >= PASS_MARK) {
            SuccessResultDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.success_result_dialog, null, false);
            // Both layouts name their views tvResultCount, glQuestions and btResultOk, so one
            // method fills either layout.
            showResult(binding.getRoot(), binding.tvResultCount, binding.glQuestions, binding.btResultOk, count, right);
        } else {
            FailureResultDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.failure_result_dialog, null, false);
            showResult(binding.getRoot(), binding.tvResultCount, binding.glQuestions, binding.btResultOk, count, right);
        }
    }

    /**
     * The count, one cell per question coloured by right or wrong, and OK, which like back closes
     * the results.
     */
    private void showResult(View root, TextView tvCount, GridLayout glQuestions, Button btOk, int count, boolean[] right) {
        tvCount.setText(getString(R.string.result_count, count));
        for (int i = 0; i < right.length; i++) {
            // Copied into a final local so each click listener keeps its own 1-based question
            // number rather than the loop index.
            final int question = i + 1;
            TextView cell = (TextView) getLayoutInflater().inflate(R.layout.result_question_cell, glQuestions, false);
            cell.setText(String.valueOf(question));
            // The colour is the only per-cell mark of right or wrong; the cell text is just the
            // question number.
            cell.setBackgroundColor(ContextCompat.getColor(this, right[i] ? R.color.bonne_response_correct_answer_bg : R.color.bonne_response_incorrect_answer_bg));
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openReview(question);
                }
            });
            glQuestions.addView(cell);
        }
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Closing only the dialog would leave an empty activity behind, so finish follows.
                finish();
            }
        });
        dialog.setContentView(root);
        // Back cancels the dialog, and this listener makes that finish the activity too, the same
        // as OK.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                finish();
            }
        });
        // Touching outside would also cancel the dialog and finish the activity, so it is turned
        // off; the results stay open until OK or back.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Set after show so the dialog spans the full screen width.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Opens the series' own class (series n is CLASS_ARRAY[n - 1]) on one question with the user's
     * answers.
     */
    private void openReview(int question) {
        // The level string is trimmed and parsed as the series number; for example, level "22"
        // opens CLASS_ARRAY[21]. A level that is not a number throws NumberFormatException.
        Intent intent = new Intent(this, SelectionSeriesFragment.CLASS_ARRAY[Integer.parseInt(level.trim()) - 1]);
        // A pos above 0 makes SeriesActivity show that question in review mode instead of starting
        // the timed run.
        intent.putExtra("pos", question);
        intent.putStringArrayListExtra("your_answer_list", yourAnswers);
        intent.putExtra("level", level);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window.
        if (dialog != null)
            dialog.dismiss();
        super.onDestroy();
    }
}
