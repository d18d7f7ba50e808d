/*
 * Runs a 40-question multiple-choice level in one of two modes, chosen by the "pos" intent extra.
 * With pos 0 or absent it is a timed quiz: each question loads its image and audio and restarts
 * the countdown. The confirm button or a timeout calls imgChange, which records the previous picks
 * into yourAnswers before clearing them and loading the next question. After question 40, the
 * answers and the key in dataResultAnswer go to the base class through onBackPressed. With pos
 * above 0 it shows that one question, with its key options marked and every option locked.
 */
package com.calsario.drivingschool.Levels.level_21_to_40;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calsario.drivingschool.Helper.CountDownTimer;
import com.calsario.drivingschool.Helper.DataManager;
import com.calsario.drivingschool.Helper.LayerRev;
import com.calsario.drivingschool.Helper.LevelBaseActivity;
import com.calsario.drivingschool.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The views and the per-question pick state (ticks, ticked1 to ticked4, tickCount, arrResult) come
 * from LevelBaseActivity, and this class adds the key, the option layouts and the question flow.
 * It supplies getLevel, funClearAnserCondition and getMediaPlayer as overrides. It hands results
 * back through onBackPress and afterSettingCurrentAnswer.
 */
public class Level39 extends LevelBaseActivity {

    /**
     * Derived from the class name: "Level39" with "Level" removed gives "39". Question 5 therefore
     * reads its image from "s39/5.class2" and its audio from "a39/5.mp3", so renaming the class
     * changes every asset path.
     */
    private static final String LEVEL = Level39.class.getSimpleName().replace("Level", "");

    /**
     * Shared by every image load; each load reopens it and closes it after decoding.
     */
    InputStream is;
    /**
     * Number of the question on screen, starting at 1. In quiz mode it goes up by one each time
     * the confirm button or a timeout moves on. It picks the image, the audio, the option layout
     * and the "n/40" label.
     */
    int counter = 1;
    /**
     * Counts answers recorded without a timeout; it is only written to the log.
     */
    int recordedCount = 0;
    String value;
    MediaPlayer player;
    String fileName;
    /**
     * Set to TIME_PER_QUESTION by setProgressBarValues and read once by setAnswerIntoArraylist,
     * which then records "[0, 0]" and puts it back to 0.
     */
    int timeoutMark = 0;
    /**
     * The activity itself, kept as the Context for the dialogs built here.
     */
    Context ctMain;
    /**
     * One text entry per finished question, in question order. Each uses the same "[a, b]" shape
     * as dataResultAnswer, so the two lists line up index by index when onBackPressed hands them
     * on.
     */
    ArrayList<String> yourAnswers = new ArrayList<>();
    String strImageAll;
    /**
     * Answer key filled by correctAnswersOfQue; index 0 holds question 1. The 40 passed to the
     * constructor is only an initial capacity, and the list starts empty.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * One entry per question shown so far, holding its number as text, so its size equals counter
     * during the quiz. The confirm handler and setProgressBarValues use that size to choose
     * between moving on (39 or fewer) and finishing. The 39 is only an initial capacity.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);
    /**
     * The "pos" extra. 0 means quiz mode, and a value from 1 to 40 opens that question in review
     * mode. The rate dialog also reads it to decide whether to restart the countdown.
     */
    int position;
    String strLevel;
    /**
     * Length of one question's countdown in milliseconds, set back to TIME_PER_QUESTION seconds
     * before each start.
     */
    private long timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
    private AdView mAdView;
    /**
     * While false, moving on also appends "0" to arrResult. imgChange puts it back to false, and
     * only testing sets it to true.
     */
    boolean select;
    /**
     * Text sent by shareMain.
     */
    String message;

    @Override
    protected String getLevel() {
        return LEVEL;
    }

    @Override
    protected void afterInitId(){
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the question image only shows the instruction dialog; the countdown and
                // the audio keep running.
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });

        // Question 1's layout is set here because changeOptions only handles 2 to 40. It shows
        // three options, which covers its key "[3, 0]".
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.GONE);
    }

    /**
     * Builds the key, reads the extras and binds the views, then enters review mode or quiz mode
     * depending on pos. The confirm button is wired in both modes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any dialog can open, since both popups build their Dialog from ctMain.
        ctMain = this;
        getSupportActionBar().hide();
        // The key is filled before either branch, so setCorrectAnser in review mode and the end of
        // the quiz both see all 40 entries.
        correctAnswersOfQue();
        // Clears the two lists only when each already holds entries.
        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }
        // strImageAll, pos and level come from the launching intent. A pos above 0 selects review
        // mode below, and level becomes the header text.
        strImageAll = getIntent().getStringExtra("strImageAll");
        position = getIntent().getIntExtra("pos", 0);
        strLevel = getIntent().getStringExtra("level");
        // initId binds the views used from here on, so it must come before bannerAdMob, the header
        // text and any image or option work.
        initId();
        bannerAdMob();
        txtHead.setText(strLevel);
        // Review mode shows only the question at position, with its key marked.
        if (position > 0) {
            Log.e("yourAnswersFromGridAns", "" + yourAnswers.toString());
            Log.e("c:-", "" + position);
            // Stops a running countdown and clip only when both exist.
            if (countDownTimer != null && player != null) {
                countDownTimer.cancel();
                player.stop();
            }
            setCorrectAnser(position);
        } else {
            // Quiz mode starts at question 1. arrCount becomes ["1"], so its size matches counter
            // from the start.
            arrCount.add(String.valueOf(counter));
            Log.e("arrCount::", "" + arrCount.toString());
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            // Question 1's clip is played directly because changeOptions handles audio only from
            // question 2 on.
            playSound(counter);
            try {
                is = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // counter is still 1 here, so the label reads "1/40". The second branch would step a
            // value above 40 back by one before showing it.
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/40");
            } else if (counter > 40) {
                counter -= 1;
                txtNoOfQue.setText(counter + "/40");
            }
        }
        // Confirm button. With at least one option picked, it restarts the countdown and either
        // moves on or, on question 40, records the last answer and leaves. Trace: on question 7
        // arrCount has 7 entries, so counter becomes 8, arrCount gets "8", and imgChange(8)
        // records question 7's picks and loads question 8.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An interstitial is requested when arrCount holds 50 or 51 entries. If
                // showInterstitialAd returns false, one is loaded instead.
                if (arrCount.size() == 50 || arrCount.size() == 51) {
                    if (!LayerRev.showInterstitialAd()) {
                        LayerRev.loadInterstitialAd(Level39.this);
                    }
                }
                if (ticked1 || ticked2 || ticked3 || ticked4) {
                    if ((ticked1 || ticked2 || ticked3 || ticked4) == true) {
                        // The old countdown is cancelled before startTimer builds a new one, so
                        // its onFinish cannot fire later and skip a question.
                        countDownTimer.cancel();
                        startTimer();
                        // 39 or fewer entries means the question on screen is not the last one.
                        if (arrCount.size() <= 39) {
                            if (select == false) {
                                counter++;
                                arrCount.add(String.valueOf(counter));
                                Log.e("arrCount::", "" + arrCount.toString());
                                // While select is false, arrResult gets a "0" for the question
                                // being left.
                                arrResult.add(String.valueOf(0));
                                Log.e("arrResult::", "" + arrResult.toString());
                                imgChange(counter);
                            } else {
                                // With select true no "0" goes to arrResult; the rest of the step
                                // is the same as the branch above.
                                counter++;
                                arrCount.add(String.valueOf(counter));
                                Log.e("arrCount::", "" + arrCount.toString());
                                Log.e("arrResult::", "" + arrResult.toString());
                                imgChange(counter);
                            }
                        } else if (arrCount.size() == 40) {
                            // Recording first puts the 40th answer into yourAnswers before
                            // onBackPressed passes yourAnswers on.
                            setAnswerIntoArraylist();
                            onBackPressed();
                        }
                    }
                } else {
                    // With nothing picked, nothing advances and the countdown keeps running while
                    // the dialog is open.
                    notSelectedAnswerPopup();
                }
            }
        });
        // Only quiz mode (pos 0 or absent) tries to show an interstitial on entry, and loads one
        // if none is shown.
        if (getIntent().getIntExtra("pos", 0) <= 0) {
            if (!LayerRev.showInterstitialAd()) {
                LayerRev.loadInterstitialAd(Level39.this);
            }
        }
    }

    public void bannerAdMob() {
        // isBannerAdHidden comes from the base class. When it returns true, no request is made and
        // no listener is attached.
        mAdView = findViewById(R.id.adView);
        if (isBannerAdHidden(mAdView)) {
            return;
        }

        String deviceId = "B3EEABB8EE11C2BE770B684D95219ECB";

        // The request is built with a test device id and loaded before the listener is set. The
        // listener's callbacks do nothing beyond the call to super in onAdOpened.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(deviceId)
                .build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                super.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }

    /**
     * Fills the progress bar and starts a one-second countdown. With TIME_PER_QUESTION of 35, max
     * and progress start at 35, and a tick with 12,000 ms left sets progress to 12. When it runs
     * out, onFinish calls setProgressBarValues, which records a timeout and moves on.
     */
    public void startTimer() {
        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
        // The cast applies before the division, so 35,000 ms becomes 35,000 and then 35 whole
        // seconds.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {
            @Override
            public void onTick(long l) {
                // l is the remaining milliseconds. Integer division drops the fraction, so 12,999
                // ms shows as 12.
                pbProcessing.setProgress((int) (l / 1000));
            }

            @Override
            public void onFinish() {
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }


    /**
     * Runs when a question's 35 seconds are up. It resets the bar to 35 and sets timeoutMark to 35
     * so the abandoned question is stored as "[0, 0]". It then starts the timer again and either
     * moves to the next question or ends the level once arrCount holds 40 or more entries.
     */
    private void setProgressBarValues() {
        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        timeoutMark = (int) timeCountInMilliSeconds / 1000;
        Log.e("timeoutMark::-", "" + timeoutMark);
        // Restarts the same countdown object instead of building a new one as startTimer does.
        countDownTimer.start();
        // Same bound as the confirm handler. On question 40 a timeout records "[0, 0]" for it and
        // leaves the screen.
        if (arrCount.size() <= 39) {
            if (select == false) {
                arrResult.add(String.valueOf(0));
                // Pre-increment: counter moves to the next question before its number goes into
                // arrCount and imgChange.
                arrCount.add(String.valueOf(++counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            } else {
                arrCount.add(String.valueOf(++counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            }
        } else {
            setAnswerIntoArraylist();
            onBackPressed();
        }
    }

    /**
     * Moves from the previous question to question count. It records the old answer, resets the
     * picks, loads the image, sets the "n/40" label and calls changeOptions, in that order, so
     * each new layout starts from an empty selection.
     */
    public void imgChange(int count) {
        // tickCount counts picks for funClearAnserCondition and has to start at 0 for the new
        // question.
        tickCount = 0;
        // The previous question's picks must be recorded before ticks is cleared on the next line.
        // Swapping the two would store "[0, 0]" for every answered question.
        setAnswerIntoArraylist();
        ticks.clear();
        ticked1 = false;
        ticked2 = false;
        ticked3 = false;
        ticked4 = false;
        // select goes back to false, so the next move appends "0" to arrResult unless something
        // sets it again.
        select = false;
        try {
            is = DataManager.open(this, "s" + LEVEL + "/" + count + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        txtNoOfQue.setText(count + "/40");
        // changeOptions changes nothing for count 1 or above 40, leaving the last layout in place.
        changeOptions(count);
    }

    /**
     * Replaces the player with a new one for clip count, muted when isVolumeEnabled returns false.
     * Errors from setDataSource and prepare are swallowed, so start is still called after a failed
     * load.
     */
    public void playSound(int count) {
        // The previous player is released before the field is replaced, freeing its resources.
        if (player != null)
            player.release();
        player = new MediaPlayer();
        if (isVolumeEnabled()) {
            player.setVolume(1f, 1f);
        } else {
            player.setVolume(0f, 0f);
        }
        try {
            player.stop();
            // Builds "a39/<count>.mp3" and then asks DataManager for its full path. If that call
            // throws, fileName keeps the short relative form.
            fileName = "a" + LEVEL + "/" + count + ".mp3";
            fileName = DataManager.getCompletePath(this, fileName, LEVEL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            player.setDataSource(fileName);
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
        }
        try {
            player.prepare();
        } catch (IllegalStateException | IOException e) {
        }
        player.start();
    }

    /**
     * Appends one entry to yourAnswers for the question being left, in the same text shape as the
     * entries of dataResultAnswer. One pick is padded with a trailing 0. Two or three picks are
     * listed in the order they sit in ticks. Example: picks 1 then 3 give "[1, 3]", which is the
     * key entry for question 5. A lone pick 2 gives "[2, 0]".
     */
    public void setAnswerIntoArraylist() {
        // tickCount is cleared here as well as in imgChange, so the end-of-level path also leaves
        // it at 0.
        tickCount = 0;
        // timeoutMark is 35 only right after the 35-second timer ran out, because
        // setProgressBarValues sets it. A timed-out question is then stored as "[0, 0]" whatever
        // was picked. timeoutMark goes back to 0 so the next question is judged on its picks.
        if (timeoutMark == TIME_PER_QUESTION) {
            yourAnswers.add("[0, 0]");
            Log.e("yourAnswers[]:-", "" + yourAnswers.toString());
            timeoutMark = 0;
        } else {
            recordedCount++;
            Log.e("recordedCount", "" + recordedCount);
            // No picks gives "[0, 0]", the same text a timeout produces.
            if (ticks.size() == 0) {
                yourAnswers.add("[0, 0]");
                Log.e("yourAnswers[0]:-", "" + yourAnswers.toString());
            } else if (ticks.size() == 1) {
                // The single pick goes first and 0 second, so a lone pick of 4 gives "[4, 0]".
                String temp = "[" + ticks.get(0) + ", 0]";
                yourAnswers.add(temp);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            } else if (ticks.size() == 2) {
                String temp = "[" + ticks.get(0) + ", " + ticks.get(1) + "]";
                yourAnswers.add(temp);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            } else if (ticks.size() >= 3) {
                // Three or more picks use ticks.toString() as it stands, with no padding added.
                String temp = ticks.toString();
                yourAnswers.add(temp);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            }
        }
    }

    /**
     * Shown when confirm is pressed with nothing picked. The dialog can be cancelled, OK only
     * dismisses it, and after show its window is set to full width and wrap-content height.
     */
    public void notSelectedAnswerPopup() {
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMssgSelection = dialog.findViewById(R.id.txtMssgSelection);
        // Fixed instruction text; selectAnserPop shows the same text.
        txtMssgSelection.setText("Choisissez la r\u00e9ponse et cliquez sur le bouton vert pour confirmer la r\u00e9ponse. Le rouge pour annuler la r\u00e9ponse");
        Button btnOK = dialog.findViewById(R.id.buttonOk);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sets up question counter: stops the current clip, plays the new one, and shows how many
     * options the question has, all unselected. Questions 4, 8, 9, 10, 13, 16, 18, 19, 24 and 33
     * show two options. Questions 2, 3, 23, 25, 26, 36, 37 and 39 show three. The other questions
     * from 5 to 40 show four. Any other value, including 1, changes nothing and plays no audio.
     * Every key entry uses only options shown here.
     */
    public void changeOptions(int counter) {
        if (counter == 2) {
            // stop acts on the previous question's player; playSound then releases it and builds a
            // new one.
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 3) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 4) {
            // Question 4 shows two options, enough for its key "[2, 0]".
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 5) {
            // Question 5 shows all four options, and its key "[1, 3]" needs two picks.
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 6) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 7) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 8) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 9) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 10) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 11) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 12) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 13) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 14) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 15) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 16) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 17) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 18) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 19) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 20) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 21) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 22) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 23) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 24) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 25) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 26) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 27) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 28) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 29) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 30) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 31) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 32) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 33) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 34) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 35) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 36) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 37) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 38) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 39) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 40) {
            // Question 40 is the last layout. Confirming it records the answer and leaves instead
            // of calling imgChange.
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the system chooser with message as plain text under a fixed chooser title.
     */
    public void shareMain() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "" + message);
        startActivity(Intent.createChooser(sharingIntent, "شارك تطبيق تعليم السياقة على:"));
    }

    /**
     * Calls the activity's own onPause, then shows a rating dialog. Closing it restarts the
     * countdown only in quiz mode. The rate button opens this package's store page through a
     * market: URI and then dismisses the dialog.
     */
    private void ratePopUp() {
        onPause();
        final Dialog dialogRate;
        dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);
        ImageView btnDeleteRate = dialogRate.findViewById(R.id.deleteRate);
        Button btnrateButton = dialogRate.findViewById(R.id.rateButton);
        btnDeleteRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {
                    dialogRate.dismiss();
                    // Only quiz mode, position 0, restarts the countdown when the dialog is
                    // closed.
                    countDownTimer.start();
                } else {
                    dialogRate.dismiss();
                }
            }
        });
        btnrateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                dialogRate.dismiss();
            }
        });
        dialogRate.show();
        Window window = dialogRate.getWindow();
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Every exit passes through here: the back arrow, system back, the last confirm and the last
     * timeout. It hands the key, the answers recorded so far and the level title to the base
     * class's onBackPress. super.onBackPressed is not called here.
     */
    @Override
    public void onBackPressed() {
        onBackPress(dataResultAnswer, yourAnswers, strLevel);
    }

    /**
     * Undo for the current question. tickCount holds how many options are picked, and the ticked
     * flags say which ones. With one pick, the last entry of ticks is removed and that option is
     * unselected. With two to four picks, the matching combination is unselected and ticks is
     * emptied. Nothing changes while ticks is empty, or when tickCount and the set flags match none
     * of the listed combinations. tickCount returns to 0 after a clear.
     */
    @Override
    protected void funClearAnserCondition() {
        if (tickCount == 1) {
            // The single-pick checks run in option order, so the first set flag among ticked1 to
            // ticked4 is the one cleared.
            if (ticked1 == true) {
                if (ticks.size() > 0) {
                    // Drops the last entry of ticks; with one pick recorded, that is the only
                    // entry.
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ticked1 = false;
                    tickCount = 0;
                }
            } else if (ticked2 == true) {
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());
                    ticked2 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            } else if (ticked3 == true) {
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());
                    ticked3 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            } else if (ticked4 == true) {
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());
                    ticked4 = false;
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            }
        } else if (tickCount == 2) {
            if (ticked1 && ticked2) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", "" + ticks.toString());
                    ticked1 = false;
                    ticked2 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            } else if (ticked1 && ticked3) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", "" + ticks.toString());
                    ticked1 = false;
                    ticked3 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            } else if (ticked1 && ticked4) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", "" + ticks.toString());
                    ticked1 = false;
                    ticked4 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            } else if (ticked2 && ticked3) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", "" + ticks.toString());
                    ticked2 = false;
                    ticked3 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            } else if (ticked2 && ticked4) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", "" + ticks.toString());
                    ticked2 = false;
                    ticked4 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            } else if (ticked3 && ticked4) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", "" + ticks.toString());
                    ticked3 = false;
                    ticked4 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            }
        } else if (tickCount == 3) {
            if (ticked1 && ticked2 && ticked3) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", "" + ticks.toString());
                    ticked1 = false;
                    ticked2 = false;
                    ticked3 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            } else if (ticked2 && ticked3 && ticked4) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", "" + ticks.toString());
                    ticked2 = false;
                    ticked3 = false;
                    ticked4 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            } else if (ticked1 && ticked2 && ticked4) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", "" + ticks.toString());
                    ticked1 = false;
                    ticked2 = false;
                    ticked4 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            } else if (ticked1 && ticked3 && ticked4) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", "" + ticks.toString());
                    ticked1 = false;
                    ticked3 = false;
                    ticked4 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            }
        } else if (tickCount == 4) {
            if (ticked1 && ticked2 && ticked3 && ticked4) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", "" + ticks.toString());
                    ticked1 = false;
                    ticked2 = false;
                    ticked3 = false;
                    ticked4 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            }
        }
    }

    /**
     * Fills the key in question order, one string per question, appending to whatever the list
     * already holds. Single answers get a trailing 0, and two- or three-option answers list
     * options in ascending order. These are the same shapes setAnswerIntoArraylist writes. Each
     * entry matches the options setCorrectAnser marks for the same position, so the two must
     * change together.
     */
    public void correctAnswersOfQue() {
        // Question 1 needs option 3 only, written as "[3, 0]".
        dataResultAnswer.add("[3, 0]");//1
        dataResultAnswer.add("[2, 0]");//2
        dataResultAnswer.add("[1, 0]");//3
        dataResultAnswer.add("[2, 0]");//4
        dataResultAnswer.add("[1, 3]");//5
        dataResultAnswer.add("[2, 4]");//6
        dataResultAnswer.add("[1, 3]");//7
        dataResultAnswer.add("[2, 0]");//8
        dataResultAnswer.add("[1, 0]");//9
        dataResultAnswer.add("[1, 0]");//10
        // Three-option answers carry no padding, the same shape as a three-pick ticks.toString().
        dataResultAnswer.add("[1, 3, 4]");//11
        dataResultAnswer.add("[2, 3]");//12
        dataResultAnswer.add("[1, 0]");//13
        dataResultAnswer.add("[1, 2, 4]");//14
        dataResultAnswer.add("[1, 3]");//15
        dataResultAnswer.add("[2, 0]");//16
        dataResultAnswer.add("[4, 0]");//17
        dataResultAnswer.add("[2, 0]");//18
        dataResultAnswer.add("[1, 0]");//19
        dataResultAnswer.add("[1, 3]");//20
        dataResultAnswer.add("[1, 3]");//21
        dataResultAnswer.add("[1, 2, 4]");//22
        dataResultAnswer.add("[1, 0]");//23
        dataResultAnswer.add("[2, 0]");//24
        dataResultAnswer.add("[2, 0]");//25
        dataResultAnswer.add("[3, 0]");//26
        dataResultAnswer.add("[1, 3]");//27
        dataResultAnswer.add("[1, 2, 4]");//28
        dataResultAnswer.add("[1, 3]");//29
        dataResultAnswer.add("[1, 3]");//30
        dataResultAnswer.add("[1, 3]");//31
        dataResultAnswer.add("[1, 3, 4]");//32
        dataResultAnswer.add("[2, 0]");//33
        dataResultAnswer.add("[1, 3, 4]");//34
        dataResultAnswer.add("[1, 4]");//35
        dataResultAnswer.add("[1, 2]");//36
        dataResultAnswer.add("[2, 0]");//37
        dataResultAnswer.add("[1, 2, 4]");//38
        dataResultAnswer.add("[3, 0]");//39
        dataResultAnswer.add("[1, 3]");//40
    }

    /**
     * Review mode for one question. It loads the image, sets the "n/40" label, hides every
     * unselected option, shows only the options in the key, then locks them through optionDisable.
     * Example: position 14 marks options 1, 2 and 4, matching "[1, 2, 4]". A position outside 1 to
     * 40 skips the layout and the lock but still calls afterSettingCurrentAnswer.
     */
    private void setCorrectAnser(int position) {
        try {
            is = DataManager.open(this, "s" + LEVEL + "/" + position + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        txtNoOfQue.setText(position + "/40");
        // Question 1's key "[3, 0]" marks only option 3.
        if (position == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            // Locking runs after the layout, so the marked options stay visible but cannot be
            // tapped.
            optionDisable();
        } else if (position == 2) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 3) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 4) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 5) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 6) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 7) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 8) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 9) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 10) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 11) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 12) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 13) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 14) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            // Question 14's key "[1, 2, 4]" marks three options, leaving option 3 hidden.
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 15) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 16) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 17) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 18) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 19) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 20) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 21) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 22) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 23) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 24) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 25) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 26) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 27) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 28) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 29) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 30) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 31) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 32) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 33) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 34) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 35) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 36) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 37) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 38) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 39) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 40) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        // The base class gets the level, the question number and the whole key after the layout is
        // set.
        afterSettingCurrentAnswer(LEVEL, position, dataResultAnswer);
    }

    @Override
    protected MediaPlayer getMediaPlayer() {
        return player;
    }

    /**
     * Locks all eight option images so a reviewed answer cannot be changed. It also swaps the
     * bottom bar from controlsBar to reviewBar.
     */
    private void optionDisable() {
        imgUnAns1.setEnabled(false);
        imgUnAns2.setEnabled(false);
        imgUnAns3.setEnabled(false);
        imgUnAns4.setEnabled(false);
        imgAns1.setEnabled(false);
        imgAns2.setEnabled(false);
        imgAns3.setEnabled(false);
        imgAns4.setEnabled(false);
        controlsBar.setVisibility(View.GONE);
        reviewBar.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the same instruction dialog as notSelectedAnswerPopup, built from the given context.
     * It neither cancels myCountDownTimer nor stops the player, so the countdown continues while
     * it is open.
     */
    public void selectAnserPop(Context context, final CountDownTimer myCountDownTimer, final MediaPlayer player) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMssgSelection = dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("Choisissez la r\u00e9ponse et cliquez sur le bouton vert pour confirmer la r\u00e9ponse. Le rouge pour annuler la r\u00e9ponse");
        Button btnOK = dialog.findViewById(R.id.buttonOk);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * Walks the whole key as if each answer were picked. For each option number 1 to 4 it sets
     * ticks, the ticked flags, tickCount and arrResult, then runs the same advance logic as the
     * confirm button. A token that fails to parse ends only that entry, through the catch.
     */
    private void testing() {
        for (String str : dataResultAnswer) {
            // Brackets are stripped first, so "[1, 2, 4]" splits into "1", " 2" and " 4", and each
            // is trimmed before parsing.
            str = str.replace("[", "");
            str = str.replace("]", "");
            String[] strNew = str.split(",");
            int i = 0;
            try {
                for (String aStrNew : strNew) {
                    i = Integer.parseInt(aStrNew.trim());
                    // The padding 0 in entries such as "[2, 0]" matches none of these branches and
                    // is skipped.
                    if (i == 1) {
                        ticked1 = true;
                        // select becomes true, so the advance below adds no "0" to arrResult.
                        select = true;
                        tickCount++;
                        arrResult.add(ONE);
                        ticks.add(ONE);
                    } else if (i == 2) {
                        tickCount++;
                        ticked2 = true;
                        select = true;
                        arrResult.add(TWO);
                        ticks.add(TWO);
                    } else if (i == 3) {
                        tickCount++;
                        ticked3 = true;
                        select = true;
                        arrResult.add(THREE);
                        ticks.add(THREE);
                    } else if (i == 4) {
                        tickCount++;
                        ticked4 = true;
                        select = true;
                        arrResult.add(FOUR);
                        ticks.add(FOUR);
                    }
                }
                if (ticked1 || ticked2 || ticked3 || ticked4) {
                    if ((ticked1 || ticked2 || ticked3 || ticked4) == true) {
                        if (arrCount.size() <= 39) {
                            if (select == false) {
                                arrCount.add(String.valueOf(++counter));
                                arrResult.add(String.valueOf(0));
                                imgChange(counter);
                            } else {
                                arrCount.add(String.valueOf(++counter));
                                imgChange(counter);
                            }
                        } else if (arrCount.size() == 40) {
                            setAnswerIntoArraylist();
                        }
                    }
                } else if (ticked1 == false && ticked2 == false && ticked3 == false && ticked4 == false) {
                    notSelectedAnswerPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
