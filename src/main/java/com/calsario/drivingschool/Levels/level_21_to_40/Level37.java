/*
 * Runs a timed 40-question quiz with a picture, an audio prompt and two to four option images per
 * question. When started with a positive pos extra, it instead shows one question with its correct
 * options marked for review. In quiz mode, confirming a choice or letting the 35-second countdown
 * run out goes through imgChange, which first stores the outgoing selection in yourAnswers and
 * then loads the next question. Images and audio are found through DataManager in folders built
 * from the level number, such as s37 and a37. Leaving early, or finishing question 40, passes the
 * answer key and yourAnswers to the inherited onBackPress.
 */
package com.calsario.drivingschool.Levels.level_21_to_40;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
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
 * Quiz state lives in fields that several methods read and write. counter and arrCount follow the
 * question on screen, and yourAnswers gains one stored answer per question left. The inherited
 * ticks, tickCount and ticked1 to ticked4 hold the current selection until imgChange clears them
 * for the next question.
 */
public class Level37 extends LevelBaseActivity {
    /**
     * Derived from the class name, so "Level37" yields "37". It names the asset folders, for
     * example s37/5.class2 for question 5's image and a37/5.mp3 for its audio, and it is also
     * passed to DataManager and afterSettingCurrentAnswer.
     */
    private static final String LEVEL = Level37.class.getSimpleName().replace("Level","");

    /**
     * Holds this Level37, which serves as the dialog context.
     */
    Context ctMain;
    /**
     * Set in bannerAdMob from R.id.adView before the hidden check, and loaded only when that check
     * lets the method continue.
     */
    private AdView mAdView;

    /**
     * timeoutMark is 35 only right after a timeout. counter is the 1-based number of the question
     * on screen.
     */
    int timeoutMark=0, recordedCount=0, counter=1;

    /**
     * strLevel comes from the "level" extra; it is shown in the header and handed over on back.
     * strImageAll is read from its extra. fileName is the audio path that playSound builds, and
     * message is the text that shareMain sends.
     */
    String value, strLevel, strImageAll,message,fileName;

    /**
     * Shared stream for question images. Each loader opens it through DataManager, decodes it into
     * a bitmap and closes it before setting the picture.
     */
    InputStream is;

    /**
     * Player for the current question's audio. playSound releases the previous one and creates a
     * new one each time, so only the latest player is live. onCreate does not create one in review
     * mode.
     */
    MediaPlayer player;

    /**
     * Set when a selection has been recorded in arrResult, as testing shows. When it is false at
     * an advance, a "0" is appended to arrResult for that question instead. imgChange clears it
     * for each new question.
     */
    boolean select;

    /**
     * Question number to review, taken from the "pos" extra. The default 0 selects quiz mode, and
     * any value above 0 selects review of that question.
     */
    int position;

    /**
     * Answer key, filled by correctAnswersOfQue in onCreate. The constructor arguments here and on
     * the next two lists are starting capacities only, not limits.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * Holds "1", "2" and so on, one entry per question shown. Its size equals the number of the
     * question on screen, so size 40 means the last question. That is the point where the quiz
     * ends instead of advancing.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);
    /**
     * One stored answer text per question left, in question order. It is handed together with
     * dataResultAnswer to the inherited onBackPress.
     */
    ArrayList<String> yourAnswers = new ArrayList<>();

    /**
     * Supplies the level number, "37", to the base class.
     */
    @Override
    protected String getLevel() {
        return LEVEL;
    }

    /**
     * 35 seconds per question. startTimer and setProgressBarValues reset this to the same value.
     * setAnswerIntoArraylist treats timeoutMark == 35, this value in seconds, as the timeout
     * marker, so all three must change together.
     */
    private long timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;

    /**
     * Overrides the base hook to wire the header and question image. Back goes through
     * onBackPressed, and tapping the question image shows the instruction dialog. The option
     * images start in question 1's layout, with only options 1 and 2 shown as unanswered.
     * changeOptions has no branch for question 1, so this is the only place that layout is set in
     * quiz mode.
     */
    @Override
    protected void afterInitId() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Level37.this.onBackPressed();
            }
        });
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ctMain is this activity. The timer and player are passed along, but the dialog
                // does not pause them.
                selectAnserPop(ctMain,countDownTimer, player);
            }
        });


        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, because every dialog in this class is built from ctMain.
        ctMain=this;
        getSupportActionBar().hide();
        // The key is built first so both modes have it: review passes it to
        // afterSettingCurrentAnswer, and quiz mode passes it on back.
        correctAnswersOfQue();
        // Clears both lists only when each already holds entries. arrResult is inherited, while
        // arrCount starts empty for each new instance.
        if(arrCount.size() > 0 && arrResult.size() > 0){
            arrCount.clear();
            arrResult.clear();
        }
        strImageAll = getIntent().getStringExtra("strImageAll");
        position = getIntent().getIntExtra("pos",0);
        strLevel = getIntent().getStringExtra("level");

        // initId is called before any inherited view is touched below.
        initId();
        bannerAdMob();
        // The header shows the level title from the "level" extra.
        txtHead.setText(strLevel);

        // Review mode: pos names the question to show with its answer marked, and this branch
        // starts neither a timer nor audio.
        if(position > 0) {
            Log.e("yourAnswersFromGridAns", "" + yourAnswers.toString());
            Log.e("c:-", "" + position);

            // Stops them only when both are non-null. The review that follows starts neither.
            if(countDownTimer!= null && player != null){
                countDownTimer.cancel();
                player.stop();
            }
            // setCorrectAnser shows the key for question position and ends by calling
            // afterSettingCurrentAnswer.
            setCorrectAnser(position);
        }else {

            // Quiz mode: arrCount gets "1" for the first question, so its size tracks the question
            // number from the start.
            arrCount.add(String.valueOf(counter));
            Log.e("arrCount::", "" + arrCount.toString());

            // Starts the 35-second countdown, resets the option images through the two inherited
            // helpers, and plays question 1's audio, resolved from a37/1.mp3.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            playSound(counter);

            // Loads question 1's image from s37/1.class2. On an IOException the trace is printed
            // and no picture is set.
            try {
                is = DataManager.open(Level37.this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bitmap);
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            // counter is 1 at this point, which gives "1/40". A value above 40 would be shown one
            // lower.
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/40");
            } else {
                if (counter > 40) {
                    counter = counter - 1;
                    txtNoOfQue.setText(counter + "/40");
                }
            }
        }

        // Confirm button. Each tap does one of three things: it advances to the next question,
        // finishes the quiz on question 40, or, with nothing chosen, only shows a reminder.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // At 50 or 51 arrCount entries an interstitial is shown. If showInterstitialAd
                // returns false, another one is loaded instead.
                if (arrCount.size() == 50 || arrCount.size() == 51) {
                    if (!LayerRev.showInterstitialAd()) {
                        LayerRev.loadInterstitialAd(Level37.this);
                    }
                }

                if (ticked1 || ticked2 || ticked3 || ticked4) {
                    // Cancelling and then creating a fresh timer gives the next question the full
                    // 35 seconds. Without the cancel, the old timer would keep running and its
                    // onFinish would trigger a timeout advance.
                    countDownTimer.cancel();
                    startTimer();
                    // With size k the screen shows question k, so up to 39 there is a next
                    // question. For example, confirming question 5 with size 5 makes counter 6 and
                    // size 6, and imgChange(6) stores question 5's answer.
                    if (arrCount.size() <= 39) {
                        // No selection has been recorded for this question, so a "0" stands in
                        // arrResult for it.
                        if (select == false) {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", "" + arrResult.toString());
                            imgChange(counter);
                        } else {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            Log.e("arrResult::", "" + arrResult.toString());
                            imgChange(counter);

                        }
                    } else if (arrCount.size() == 40) {

                        setAnswerIntoArraylist();

                        onBackPressed();
                    }
                } else if (!ticked1 && !ticked2 && !ticked3 && !ticked4) {
                    // Nothing is chosen: the reminder appears and the countdown keeps running.
                    notSelectedAnswerPopup();
                }
            }
        });

        // An interstitial is offered only when starting the quiz, not when reviewing a question.
        if (getIntent().getIntExtra("pos",0) <= 0) {
            if (!LayerRev.showInterstitialAd()) {
                LayerRev.loadInterstitialAd(Level37.this);
            }
        }
    }

    /**
     * Loads the banner unless isBannerAdHidden reports it as hidden. The request names one test
     * device.
     */
    public void bannerAdMob() {
        mAdView = findViewById(R.id.adView);
        if (isBannerAdHidden(mAdView)) return;
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mAdView.loadAd(adRequest);
        // Every callback is empty, and onAdOpened only calls the default implementation.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLeftApplication() {
            }
        });
    }

    /**
     * Creates and starts a fresh countdown of TIME_PER_QUESTION seconds that ticks once a second,
     * and refills the progress bar to match. A countdown that runs out calls setProgressBarValues,
     * which records a timeout and advances.
     */
    public void startTimer() {

        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
        // The cast applies to the millisecond count before the division, so 35000 / 1000 gives 35
        // for both the maximum and the progress.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            public void onTick(long millisUntilFinished) {

                // Shows the remaining whole seconds; for example, 12400 ms left becomes 12.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            public void onFinish() {

                // Reaching zero means the question on screen has timed out.
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }

    /**
     * Timeout path, run when the countdown finishes. It refills the bar, marks the timeout and
     * restarts the same timer object for the next question. It then advances the way the confirm
     * button does, so the expired question is stored as "[0, 0]".
     */
    private void setProgressBarValues() {

        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // timeoutMark = 35 marks the timeout for setAnswerIntoArraylist. It has to be set before
        // imgChange below, which records the expired question.
        timeoutMark = ((int) timeCountInMilliSeconds / 1000);
        Log.e("timeoutMark::-", "" + timeoutMark);
        // Restarts the existing countdown object rather than creating a new one, so the next
        // question again gets 35 seconds.
        countDownTimer.start();

        // Same size test as the confirm button: up to 39 entries move on. Otherwise this is
        // question 40, and the timeout mark is still set, so setAnswerIntoArraylist stores "[0,
        // 0]" for it before the screen is left.
        if (arrCount.size() <= 39) {
            if (select == false) {

                // Here the "0" placeholder is appended before counter moves, whereas the confirm
                // path appends it after; both end with the same list contents.
                arrResult.add(String.valueOf(0));
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            } else {
                counter++;
                arrCount.add(String.valueOf(counter));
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
     * Moves to question j. setAnswerIntoArraylist must run before ticks.clear() and the tickCount
     * resets, because it reads ticks for the question just left. In the other order, every question
     * would be stored as "[0, 0]". For example, leaving question 5 with ticks = ["2", "3"] stores
     * "[2, 3]" before question 6 loads.
     */
    public void imgChange(int j) {
        // tickCount is not read while recording, so resetting it before setAnswerIntoArraylist
        // does not change what is stored.
        tickCount = 0;
        setAnswerIntoArraylist();
        ticks.clear();
        ticked1 = false;
        ticked2 = false;
        ticked3 = false;
        ticked4 = false;
        // Cleared so that the next advance adds a "0" to arrResult unless a choice on the new
        // question sets it.
        select = false;

        // Loads the image for question j, such as s37/6.class2 for question 6. On an IOException
        // the old picture stays on screen.
        try {
            is = DataManager.open(Level37.this, "s" + LEVEL + "/" + j + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e1) {
            e1.printStackTrace();

        }

        // The label uses j out of a fixed total of 40.
        txtNoOfQue.setText(j + "/" + 40);

        // changeOptions plays question j's audio and sets its option layout.
        changeOptions(j);

    }

    /**
     * Plays the audio for question j from the path DataManager resolves for a37/j.mp3. Releasing
     * the old player first means at most one player exists, and the volume is 1 or 0 depending on
     * isVolumeEnabled. Errors from setDataSource and prepare are caught and ignored, and start is
     * called after them.
     */
    public void playSound(int j) {
        if (player != null)
            player.release();
        player = new MediaPlayer();
        if (isVolumeEnabled())
            player.setVolume(1, 1);
        else
            player.setVolume(0, 0);
        try {
            player.stop();
            // If getCompletePath throws, fileName keeps this relative path, and that is what
            // setDataSource receives.
            fileName = "a" + LEVEL + "/" + j + ".mp3";
            fileName = DataManager.getCompletePath(Level37.this, fileName, LEVEL);
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        try {
            player.setDataSource(fileName);
        } catch (IllegalArgumentException e) {
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }

        try {
            // prepare() is synchronous, so the file is loaded before start() runs below.
            player.prepare();
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }
        player.start();
    }

    /**
     * Appends one entry to yourAnswers for the question being left, so yourAnswers's index follows
     * the question number as long as each advance calls this once. ticks of size 0 gives "[0, 0]",
     * size 1 gives "[x, 0]", size 2 gives "[x, y]" and size 3 gives "[x, y, z]", with values in
     * ticks's own order. Any other size appends nothing. For example, ticks = ["3"] yields "[3,
     * 0]".
     */
    public void setAnswerIntoArraylist() {
        // The reset runs on both branches, the timeout branch and the selection branch.
        tickCount = 0;
        // timeoutMark is 35 when the question timed out without an answer
        if (timeoutMark == TIME_PER_QUESTION) {
            // A timeout stores "[0, 0]" whatever ticks holds. timeoutMark goes back to 0 so the
            // next question is judged on its own selections.
            yourAnswers.add("[0, 0]");
            Log.e("yourAnswers[]:-", "" + yourAnswers.toString());
            timeoutMark = 0;
        } else {
            // recordedCount is only logged. It counts the entries that did not come from a timeout.
            recordedCount++;
            Log.e("recordedCount", "" + recordedCount);
            if (ticks.size() == 0) {
                yourAnswers.add("[0, 0]");
                Log.e("yourAnswers[0]:-", "" + yourAnswers.toString());
            } else if (ticks.size() == 1) {
                String s = "[" + ticks.get(0) + ", " + 0 + "]";
                yourAnswers.add(s);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            } else if (ticks.size() == 2) {
                String s = "[" + ticks.get(0) + ", " + ticks.get(1) + "]";
                yourAnswers.add(s);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            } else if (ticks.size() >= 3) {
                String s = ticks.toString();
                yourAnswers.add(s);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            }
        }
    }


    /**
     * Shows a cancellable, untitled dialog with a French instruction and an OK button that
     * dismisses it. The transparent ColorDrawable lets the layout's own background show, and the
     * window is widened to full width after show().
     */
    public void notSelectedAnswerPopup() {
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView txtMssgSelection = dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("Choisissez la réponse et cliquez sur le bouton vert pour confirmer la réponse. Le rouge pour annuler la réponse");
        Button buttonOk = dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * For questions 2 to 40, stops the current audio, plays question j's audio and shows the
     * unanswered images for that question's option count, with every answered image hidden. Two
     * options: 2, 8 to 10, 17, 19, 21, 23, 25, 27, 28, 34, 35 and 38. Three options: 3, 11, 13,
     * 16, 22, 24, 32 and 36. Four options: all the others. Any other j changes neither the sound
     * nor the images.
     */
    public void changeOptions(int j) {

        if(j == 2){
        	// The player is stopped here and then released inside playSound, which creates the
        	// next one.
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 3){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 4){
        	// Questions 4 to 7 all show four options.
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 5){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 6){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 7){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 8){
        	// Questions 8 to 10 show two options, as question 2 does.
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 9){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 10){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 11){
        	// Question 11 returns to three options; 12 has four and 13 has three.
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 12){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 13){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 14){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 15){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 16){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 17){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 18){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 19){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 20){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 21){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 22){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 23){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 24){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 25){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 26){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 27){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 28){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 29){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 30){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 31){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 32){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 33){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 34){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 35){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 36){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 37){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 38){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 39){
        	player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if(j == 40){
        	// The last question shows four options. After it, the confirm button or a timeout ends
        	// the quiz instead of calling this method again.
        	player.stop();
            playSound(j);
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
     * Opens the system chooser to send message as plain text, using a fixed Unicode-escaped string
     * as the chooser title.
     */
    public void shareMain() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "" + message);
        startActivity(Intent.createChooser(sharingIntent, "\u0634\u0627\u0631\u0643 \u062a\u0637\u0628\u064a\u0642 \u062a\u0639\u0644\u064a\u0645 \u0627\u0644\u0633\u064a\u0627\u0642\u0629 \u0639\u0644\u0649:"));
    }




    private void ratePopUp() {
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);

        ImageView imgCancel    = dialogRate.findViewById(R.id.deleteRate);
        Button    btnRateNight = dialogRate.findViewById(R.id.rateButton);


        imgCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(position == 0){
                    dialogRate.dismiss();
                    countDownTimer.start();
                }else{
                    dialogRate.dismiss();
                }
            }
        });

        btnRateNight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // getPackageName() makes the link point at whatever package this build is
                // installed as.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intent);
                dialogRate.dismiss();
            }
        });

        dialogRate.show();
        dialogRate.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Undoes the current selection. tickCount is the number of options chosen. With one, the last
     * ticks entry is removed. With two or more, ticks is emptied and every chosen option returns to
     * its unanswered image. Each branch acts only when ticks holds something, and it sets tickCount
     * back to 0.
     */
    @Override
    protected void funClearAnserCondition() {

        // One option chosen: the first true flag, tested from ticked1 to ticked4, is the one
        // cleared, together with the last ticks entry.
        if (tickCount == 1) {

            if (ticked1 == true) {
                if (ticks.size() > 0) {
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
            if (ticked1 == true && ticked2 == true) {
                if (ticks.size() > 0) {
                    // With two or more options chosen, the whole list is emptied rather than
                    // trimmed entry by entry.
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
            } else if (ticked1 == true && ticked3 == true) {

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
            } else if (ticked1 == true && ticked4 == true) {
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
            } else if (ticked2 == true && ticked3 == true) {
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
            } else if (ticked2 == true && ticked4 == true) {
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
            } else if (ticked3 == true && ticked4 == true) {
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
            // All four chosen: every option returns to its unanswered image.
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
     * Answer key, one entry per question in order: index 0 is question 1, giving 40 entries for
     * the 40 questions. Each entry uses the same "[a, b]" text that setAnswerIntoArraylist writes
     * into yourAnswers, and onBackPress receives both lists side by side. A single-option answer is
     * padded with 0, as in "[2, 0]", to match the one-choice form "[x, 0]". Three options are
     * written without padding. The options in an entry must be ones that changeOptions shows for
     * that question, and setCorrectAnser must show the same options.
     */
    public void correctAnswersOfQue() {
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        // Question 4's key; the keys for questions 20 and 33 are the only others with three
        // options.
        dataResultAnswer.add("[1, 2, 3]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");

        // Questions 29 to 40 follow. The blank line above does not affect the index, so this entry
        // is index 28.
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 2, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 3]");

    }

    /**
     * Review view for question j: loads its image and label, hides every unanswered image, shows
     * the answered images of exactly the options in that question's key entry, then locks them
     * through optionDisable. For example, j = 15 shows options 1 and 4, matching "[1, 4]". A j
     * outside 1 to 40 still gets the image and label but no option change.
     * afterSettingCurrentAnswer is called in every case, with position rather than j.
     */
    private void setCorrectAnser(int j) {

        try {
            is = DataManager.open(Level37.this, "s" + LEVEL + "/" + j + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        // The label shows the reviewed question out of 40.
        txtNoOfQue.setText(j + "/" + 40);

        if (j == 1) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 2) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 3) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 4) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 5) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 6) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 7) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 8) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 9) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 10) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 11) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 12) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 13) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 14) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 15) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (j == 16) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 17) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 18) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 19) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 20) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            // Question 20 marks three options, 1, 3 and 4, as its key entry "[1, 3, 4]" lists.
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (j == 21) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 22) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 23) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 24) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 25) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 26) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (j == 27) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 28) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 29) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (j == 30) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 31) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 32) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 33) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (j == 34) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 35) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 36) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 37) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 38) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 39) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (j == 40) {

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
        // Hands the level number, the reviewed position and the full key to the base class once
        // the images are set.
        afterSettingCurrentAnswer(LEVEL, position, dataResultAnswer);

    }

    /**
     * Gives the base class the current player, which is null until playSound first runs.
     */
    @Override
    protected MediaPlayer getMediaPlayer() {
        return player;
    }

    /**
     * Disables the eight option images so their click handlers no longer fire, and swaps the
     * answer controls bar for the review bar. setCorrectAnser calls it once in each of its
     * branches.
     */
    private void optionDisable(){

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
     * Same instruction dialog as notSelectedAnswerPopup, built on the given context. The timer and
     * player arguments are not touched, so the countdown and audio carry on while the dialog is
     * open.
     */
    public void selectAnserPop(Context context, CountDownTimer countDownTimer, MediaPlayer player) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);


        TextView txtMssgSelection = dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("Choisissez la réponse et cliquez sur le bouton vert pour confirmer la réponse. Le rouge pour annuler la réponse");
        Button buttonOk = dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the latest player. Each earlier one was stopped when its question
        // changed and released by playSound.
        super.onDestroy();
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * Back always hands over the key, the answers in yourAnswers and the level title. Leaving
     * before the end means yourAnswers holds fewer than 40 entries.
     */
    @Override
    public void onBackPressed() {
        onBackPress(dataResultAnswer, yourAnswers, strLevel);
    }


    /**
     * Replays the answer key as if each entry were chosen and confirmed in turn. Each entry is
     * stripped of brackets and split on commas, so "[1, 3]" gives "1" and " 3", which parse to 1
     * and 3. That sets ticked1 and ticked3, brings tickCount to 2, and adds ONE and THREE to
     * arrResult and ticks. Starting from quiz mode with arrCount ["1"], entries 1 to 39 advance
     * through imgChange and entry 40 is stored directly.
     */
    private void testing(){
        for (String s : this.dataResultAnswer) {
            String s1 = s.replace("[", "").replace("]", "");
            String[] temp = s1.split(",");
            try {
                for (String answers : temp) {
                    // trim() removes the space after each comma. A padding 0 matches no branch
                    // below, and a part that is not a number throws into the catch.
                    int i = Integer.parseInt(answers.trim());
                    if (i == 1) {
                        this.ticked1 = true;
                        this.select = true;
                        this.tickCount++;
                        // ONE to FOUR are inherited constants, and the same value is added to both
                        // arrResult and ticks.
                        arrResult.add(ONE);
                        ticks.add(ONE);
                    } else if (i == 2) {
                        this.tickCount++;
                        this.ticked2 = true;
                        this.select = true;
                        arrResult.add(TWO);
                        ticks.add(TWO);
                    } else if (i == 3) {
                        this.tickCount++;
                        this.ticked3 = true;
                        this.select = true;
                        arrResult.add(THREE);
                        ticks.add(THREE);
                    } else if (i == 4) {
                        this.tickCount++;
                        this.ticked4 = true;
                        this.select = true;
                        arrResult.add(FOUR);
                        ticks.add(FOUR);
                    }
                }
                // Same decision as the confirm button, but without the timer restart, the ad check
                // or leaving the screen.
                if (this.ticked1 || this.ticked2 || this.ticked3 || this.ticked4) {
                    if (this.arrCount.size() <= 39) {
                        if (!this.select) {
                            this.counter++;
                            this.arrCount.add(String.valueOf(this.counter));
                            arrResult.add(String.valueOf(0));
                            imgChange(this.counter);
                        } else {
                            this.counter++;
                            this.arrCount.add(String.valueOf(this.counter));
                            imgChange(this.counter);

                        }
                    } else if (this.arrCount.size() == 40) {
                        // On the 40th entry the answer is stored, but the flags and ticks are not
                        // cleared afterwards.
                        setAnswerIntoArraylist();
                    }

                } else if (!this.ticked1  && !this.ticked2 && !this.ticked3 && !this.ticked4) {
                    // Reached only when no entry number was 1 to 4 and no flag was already set.
                    notSelectedAnswerPopup();
                }

            } catch (Exception e) {
                // A failed entry is printed and the loop goes on with the next one.
                e.printStackTrace();
            }
        }
    }

}
