package com.calsario.drivingschool.Levels;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calsario.drivingschool.Helper.BannerAd;
import com.calsario.drivingschool.Helper.CountDownTimer;
import com.calsario.drivingschool.Helper.DataManager;
import com.calsario.drivingschool.Helper.LayerRev;
import com.calsario.drivingschool.Helper.LevelBaseActivity;
import com.calsario.drivingschool.R;
import com.google.android.gms.ads.AdView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One series of 40 questions, the flow of Level21 and its siblings written once. A subclass gives
 * only its data: its level name ("1" to "40", which names the asset folders s<n> and a<n> and the
 * review strings), its answer key and how many options each question shows.
 * Without a "pos" extra the questions run from 1 to 40, 35 seconds each; every confirmed answer is
 * recorded in yourAnswers as the ticked option numbers in the key's "[a, b]" form ("[3, 0]" for
 * one, "[0, 0]" for a timeout), and after question 40 the results open. With "pos" above 0 that
 * question is shown for review with its correct options. The keys of the series that extend this
 * class are placeholders: the first commit holds none, so each entry is only chosen within the
 * options its question shows.
 */
public abstract class SeriesActivity extends LevelBaseActivity {

    private static final int QUESTIONS = 40;
    /**
     * Confirming this question shows a loaded interstitial, or loads one, as Level21 does.
     */
    private static final int AD_QUESTION = 8;

    private MediaPlayer player;
    /**
     * 1-based number of the question on screen.
     */
    private int counter = 1;
    /**
     * One recorded answer per question left, index n - 1 for question n.
     */
    final ArrayList<String> yourAnswers = new ArrayList<>();
    /**
     * The answer key, index n - 1 for question n.
     */
    final ArrayList<String> dataResultAnswer = new ArrayList<>();
    private String strLevel;
    private View[] unAnswered;
    private View[] answered;

    /**
     * The 40 key entries in question order, such as "[2, 0]", "[1, 3]" or "[1, 2, 4]".
     */
    protected abstract String[] getAnswerKey();

    /**
     * How many options, from option 1 on, each of the 40 questions shows (2 to 4).
     */
    protected abstract int[] getOptionsShown();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        dataResultAnswer.addAll(Arrays.asList(getAnswerKey()));
        int position = getIntent().getIntExtra("pos", 0);
        strLevel = getIntent().getStringExtra("level");

        initId();
        BannerAd.load(this, (AdView) findViewById(R.id.adView));
        txtHead.setText(strLevel);

        if (position > 0) {
            setCorrectAnswer(position);
            return;
        }
        startTimer();
        changeUnAnserToAnser();
        changeAserToUnAnser();
        showQuestion();
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counter == AD_QUESTION && !LayerRev.showInterstitialAd()) {
                    LayerRev.loadInterstitialAd(SeriesActivity.this);
                }
                // With nothing ticked only the hint shows and the countdown goes on.
                if (!(ticked1 || ticked2 || ticked3 || ticked4)) {
                    showAnswerHint();
                    return;
                }
                countDownTimer.cancel();
                recordAnswer(false);
                nextQuestion();
            }
        });
        if (!LayerRev.showInterstitialAd()) {
            LayerRev.loadInterstitialAd(this);
        }
    }

    @Override
    protected void afterInitId() {
        unAnswered = new View[]{imgUnAns1, imgUnAns2, imgUnAns3, imgUnAns4};
        answered = new View[]{imgAns1, imgAns2, imgAns3, imgAns4};
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAnswerHint();
            }
        });
    }

    /**
     * A fresh 35-second countdown; when it runs out the question is recorded as unanswered.
     */
    private void startTimer() {
        pbProcessing.setMax((int) TIME_PER_QUESTION);
        pbProcessing.setProgress((int) TIME_PER_QUESTION);
        countDownTimer = new CountDownTimer(TIME_PER_QUESTION * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                recordAnswer(true);
                nextQuestion();
            }
        }.start();
    }

    /**
     * Appends the answer of the question on screen to yourAnswers and clears the ticks. A timeout
     * or no tick gives "[0, 0]", one tick "[3, 0]", more "[2, 4]" (tick order; the results sort
     * them).
     */
    private void recordAnswer(boolean timedOut) {
        if (timedOut || ticks.isEmpty()) {
            yourAnswers.add("[0, 0]");
        } else if (ticks.size() == 1) {
            yourAnswers.add("[" + ticks.get(0) + ", 0]");
        } else {
            yourAnswers.add("[" + TextUtils.join(", ", ticks) + "]");
        }
        Log.e("yourAnswers:", yourAnswers.toString());
        ticks.clear();
        ticked1 = ticked2 = ticked3 = ticked4 = false;
        select = false;
        tickCount = 0;
    }

    /**
     * Shows the next question with a fresh countdown, or after question 40 leaves for the results.
     */
    private void nextQuestion() {
        if (counter < QUESTIONS) {
            counter++;
            startTimer();
            showQuestion();
        } else {
            onBackPressed();
        }
    }

    private void showQuestion() {
        showImage();
        int shown = getOptionsShown()[counter - 1];
        for (int i = 0; i < 4; i++) {
            unAnswered[i].setVisibility(i < shown ? View.VISIBLE : View.GONE);
            answered[i].setVisibility(View.GONE);
        }
        playSound();
    }

    /**
     * The image of question counter, "s<level>/<counter>.class2". A missing file is only logged.
     */
    private void showImage() {
        try (InputStream is = DataManager.open(this, "s" + getLevel() + "/" + counter + ".class2", getLevel())) {
            img.setImageBitmap(BitmapFactory.decodeStream(is));
        } catch (Exception e) {
            e.printStackTrace();
        }
        txtNoOfQue.setText(counter + "/40");
    }

    /**
     * Plays "a<level>/<counter>.mp3" in a new player, muted when the volume is off.
     */
    private void playSound() {
        if (player != null) {
            player.stop();
            player.release();
        }
        player = new MediaPlayer();
        player.setVolume(isVolumeEnabled() ? 1 : 0, isVolumeEnabled() ? 1 : 0);
        try {
            player.setDataSource(DataManager.getCompletePath(this, "a" + getLevel() + "/" + counter + ".mp3", getLevel()));
            player.prepare();
            player.start();
        } catch (Exception e) {
            Log.e("playSound", String.valueOf(e));
        }
    }

    /**
     * Review of one question: its image, its correct options marked and every option disabled, then
     * the base class compares them with the user's answer.
     */
    private void setCorrectAnswer(int question) {
        counter = question;
        showImage();
        List<String> key = Arrays.asList(dataResultAnswer.get(question - 1).replace("[", "").replace("]", "").split(", "));
        for (int i = 0; i < 4; i++) {
            unAnswered[i].setVisibility(View.GONE);
            answered[i].setVisibility(key.contains(String.valueOf(i + 1)) ? View.VISIBLE : View.GONE);
            unAnswered[i].setEnabled(false);
            answered[i].setEnabled(false);
        }
        controlsBar.setVisibility(View.GONE);
        reviewBar.setVisibility(View.VISIBLE);
        afterSettingCurrentAnswer(getLevel(), question, dataResultAnswer);
    }

    /**
     * Unticks every ticked option of the question on screen.
     */
    @Override
    protected void funClearAnserCondition() {
        for (int i = 0; i < 4; i++) {
            if (answered[i].getVisibility() == View.VISIBLE) {
                answered[i].setVisibility(View.GONE);
                unAnswered[i].setVisibility(View.VISIBLE);
            }
        }
        ticks.clear();
        ticked1 = ticked2 = ticked3 = ticked4 = false;
        tickCount = 0;
    }

    /**
     * How to answer: tick, then confirm or clear.
     */
    private void showAnswerHint() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        ((TextView) dialog.findViewById(R.id.txtMssgSelection)).setText(R.string.select_answer_hint);
        dialog.findViewById(R.id.buttonOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected MediaPlayer getMediaPlayer() {
        return player;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    @Override
    public void onBackPressed() {
        onBackPress(dataResultAnswer, yourAnswers, strLevel);
    }
}
