/*
 * Runs level 26 as a 40-question timed quiz built on LevelBaseActivity, and also shows the correct
 * answer to a single question when opened with a positive "pos" extra. In quiz mode each question
 * loads an image and a sound through DataManager, shows two to four option images and starts a
 * per-question countdown. The player confirms a selection with imgSelectAnser, or the countdown's
 * finish moves on by itself. Every move to the next question goes through imgChange, which first
 * turns the current selection into one string in yourAnswers and then resets it. After the
 * fortieth question the records and the answer key from correctAnswersOfQue go to the base class's
 * onBackPress. The click, timer and clear handlers share counter, arrCount, ticks, the ticked
 * flags, tickCount and timeoutMark, so the order in which each handler updates them matters.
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
 * Level activity that keeps all of its quiz progress in instance fields. The selection itself
 * (ticks, tickCount and the ticked flags) and the views live in the base class.
 */
public class Level26 extends LevelBaseActivity {

    /**
     * Set to this activity in onCreate. notSelectedAnswerPopup builds its dialog on it, and
     * afterInitId passes it to selectAnserPop.
     */
    Context ctMain;
    /**
     * Full countdown length in milliseconds. startTimer and setProgressBarValues both reset it to
     * TIME_PER_QUESTION * 1000 before dividing it back to whole seconds for the progress bar.
     */
    private long timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
    /**
     * Sound of the current question. playSound releases and replaces it on each call, so it stays
     * null until the first call, and in review mode it stays null throughout.
     */
    MediaPlayer player;
    /**
     * One stream field reused for every question image. Each load opens, decodes and closes it
     * before the next load.
     */
    InputStream is;
    /**
     * fileName holds the sound path while playSound resolves it. strLevel is the "level" intent
     * extra, shown in txtHead and handed to onBackPress.
     */
    String fileName, strImageAll, strLevel;
    String value;
    /**
     * Value of the "pos" extra, 0 by default. Zero selects the live quiz. A positive value is a
     * question number whose correct answer setCorrectAnser shows, and that method handles 1 to 40.
     */
    int position;
    private AdView mAdView;
    /**
     * One record per question left, in question order. Index i therefore holds the answer to
     * question i + 1 and lines up with the same index in dataResultAnswer. A full run appends 40
     * entries.
     */
    ArrayList<String> yourAnswers = new ArrayList<String>();
    String message;
    /**
     * Number of the question on screen. It starts at 1, and every advance raises it by one before
     * calling imgChange.
     */
    int counter = 1;
    /**
     * Cleared by imgChange on every question change. While it is false, each advance also appends
     * "0" to arrResult.
     */
    boolean select;
    /**
     * Counts records that were not time-outs. Its value is only written to the log.
     */
    int recordedCount = 0;
    /**
     * Digits of the class name: "Level26" with "Level" removed gives "26". This value is used in
     * the asset paths passed to DataManager and returned by getLevel.
     */
    private static final String LEVEL = Level26.class.getSimpleName().replace("Level", "");
    /**
     * Stays 0 except between a timer finish and the record that follows it. setAnswerIntoArraylist
     * compares it with TIME_PER_QUESTION to decide whether the question timed out.
     */
    int timeoutMark = 0;
    /**
     * Answer key, filled once by correctAnswersOfQue. Index 0 holds question 1, in the same record
     * format that setAnswerIntoArraylist writes.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<String>(40);
    /**
     * Question numbers reached so far, stored as strings, so its size is the progress count.
     * onCreate adds "1" and each advance adds the new number. A size of 40 means question 40 is on
     * screen, and the next confirm or time-out ends the level.
     */
    ArrayList<String> arrCount = new ArrayList<String>(39);

    /**
     * Requests the banner ad unless isBannerAdHidden reports the view as hidden. The listener's
     * callbacks take no action, apart from onAdOpened deferring to its superclass, so a failed
     * load leaves the layout as it is.
     */
    public void bannerAdMob() {

        mAdView = findViewById(R.id.adView);
        // This early return skips both building the request and attaching the listener.
        if(isBannerAdHidden(mAdView)){
            return;
        }
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * Starts a fresh countdown for the current question. The bar's maximum and progress are set in
     * whole seconds. Each 1000 ms tick sets progress to millisUntilFinished / 1000, so 12,400 ms
     * left shows 12. When the countdown finishes, setProgressBarValues treats the question as
     * timed out and moves on. The new timer replaces the countDownTimer reference, which is why
     * the confirm handler cancels the old one first.
     */
    public void startTimer() {
        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
        // The cast binds before the division: the long is narrowed to int and then divided by
        // 1000, so a 20,000 ms total gives a maximum of 20.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }

    /**
     * Timer-finish handler. It refills the bar, marks the time-out, restarts the same
     * countDownTimer object for the next question, and then advances or ends. The advance goes
     * through imgChange, which records the question just left as timed out.
     */
    private void setProgressBarValues() {

        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // timeoutMark becomes 35000 / 1000 = 35. That is the value setAnswerIntoArraylist checks to
        // write the question as timed out, so it has to be set before imgChange or
        // setAnswerIntoArraylist runs below.
        timeoutMark = (int) timeCountInMilliSeconds / 1000;
        Log.e("timeoutMark::-", "" + timeoutMark);
        // The existing timer object is restarted rather than replaced, so the next question gets a
        // full countdown without a call to startTimer.
        countDownTimer.start();

        // arrCount's size equals the number of the question on screen, so 12 means question 12.
        // Any size up to 39 means there is a next question, and 40 reaches the else branch.
        if (arrCount.size() <= 39) {

            // "0" goes into arrResult only while select is false. Otherwise the two branches
            // advance the same way: raise counter, log it in arrCount, then switch questions.
            if (!select) {
                arrResult.add(String.valueOf(0));
                counter = counter + 1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            } else {
                counter = counter + 1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            }

        } else {
            // Question 40 has no following imgChange, so it is recorded here before the level ends
            // through onBackPressed.
            setAnswerIntoArraylist();
            onBackPressed();
        }
    }

    /**
     * Switches the screen to question counter. It records the previous question, clears the
     * selection, loads the image and the header, and then changeOptions plays the sound and lays
     * out the options. Callers must raise the counter field first. The parameter shadows that
     * field and carries the same value in every call.
     */
    public void imgChange(int counter) {
        // Zeroed so that funClearAnserCondition starts from no selection on the new question.
        tickCount = 0;
        // setAnswerIntoArraylist must run before ticks.clear() below, because it reads the
        // selections of the question being left. Swapping the two would record every question as
        // "[0, 0]".
        setAnswerIntoArraylist();
        ticks.clear();
        // The flags are dropped together with ticks. The confirm button checks only the flags, so
        // a flag left set would let the new question be confirmed with nothing chosen.
        ticked1 = false;
        ticked2 = false;
        ticked3 = false;
        ticked4 = false;
        // Cleared for every question, so the "0" entry in arrResult is decided afresh at the next
        // advance.
        select = false;
        // On an IOException only the trace is printed. The previous image stays on screen while
        // the header and options still change to the new question.
        try {
            is = DataManager.open(Level26.this, "s" + LEVEL + "/" + counter + ".class2",LEVEL);

            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Header text is the question number over the fixed total, for example "7/40" on question
        // 7.
        txtNoOfQue.setText(counter + "/40");
        changeOptions(counter);
    }

    /**
     * Plays the sound "a26/<counter>.mp3" as resolved by DataManager.getCompletePath. The previous
     * player is released before a new one is made, so only one instance holds audio resources at a
     * time. Volume is set to full or to silent from isVolumeEnabled at creation, and later changes
     * to that setting reach only the next question's player.
     */
    public void playSound(int counter) {
        if (player != null)
            player.release();
        player = new MediaPlayer();
        if (isVolumeEnabled()) {
            player.setVolume(1, 1);
        } else {
            player.setVolume(0, 0);
        }
        try {
            player.stop();

            // If getCompletePath throws, fileName keeps this relative form, and that is what
            // setDataSource receives.
            fileName = "a" + LEVEL + "/" + counter + ".mp3";

            fileName = DataManager.getCompletePath(this, fileName,LEVEL);

        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            player.setDataSource(fileName);
        } catch (IllegalArgumentException e) {
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }
        try {
            player.prepare();
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }
        player.start();
    }

    /**
     * Appends to yourAnswers the record of the question being left, taken from the timeout state or
     * from ticks.
     */
    public void setAnswerIntoArraylist() {
        // Reset on every record, including the final one for question 40, which no imgChange
        // follows.
        tickCount = 0;
        // a timed-out question is recorded as unanswered
        if (timeoutMark == TIME_PER_QUESTION) {
            yourAnswers.add("[0, 0]");
            Log.e("yourAnswers[]:-", "" + yourAnswers.toString());
            // timeoutMark is 35 only between a timeout and the next record. Putting it back to 0
            // here keeps the following question from also being recorded as timed out.
            timeoutMark = 0;
        } else {
            // Time-outs skip this branch, so recordedCount counts only records built from ticks.
            recordedCount = recordedCount + 1;
            Log.e("recordedCount", "" + recordedCount);
            // With ticks empty, the record matches the time-out record exactly, so a comparison
            // with the key cannot tell the two apart.
            if (ticks.size() == 0) {
                yourAnswers.add("[0, 0]");
                Log.e("yourAnswers[0]:-", "" + yourAnswers.toString());
            } else if (ticks.size() == 1) {
                // Records take the "[a, b]" shape of the answer key, with a single selection
                // padded by 0. Option 3 alone gives "[3, 0]", options 1 and 3 give "[1, 3]", and
                // three selections give three numbers. The numbers follow the order of ticks.
                String st = "[" + ticks.get(0) + ", 0]";
                yourAnswers.add(st);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            } else if (ticks.size() == 2) {
                String st = "[" + ticks.get(0) + ", " + ticks.get(1) + "]";
                yourAnswers.add(st);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            } else if (ticks.size() >= 3) {
                // For three or more selections, the list's own toString supplies the brackets and
                // separators, with no 0 padding. The result matches a key such as "[2, 3, 4]" only
                // when the entries print as those digits in that order.
                String st = ticks.toString();
                yourAnswers.add(st);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            }
        }
    }

    // plays the question sound and shows the unanswered options the question offers
    public void changeOptions(int counter) {
        // Question 1 has no branch here: afterInitId lays out its options and onCreate plays its
        // sound. A counter outside 2 to 40 changes neither the sound nor the options.
        if (counter == 2) {
            // stop() needs an existing player. onCreate's playSound(1) creates one before any
            // question change, and playSound then releases it anyway.
            player.stop();
            playSound(counter);
            // Question 2 offers options 1 to 3. All answered images are hidden because each new
            // question starts with no selection.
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
        } else if (counter == 5) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            // Question 5 offers only options 1 and 2, so options 3 and 4 are gone entirely rather
            // than shown unanswered.
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 6) {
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
        } else if (counter == 7) {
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
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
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
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 13) {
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
        } else if (counter == 14) {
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
        } else if (counter == 15) {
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
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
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
            imgUnAns3.setVisibility(View.VISIBLE);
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
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 21) {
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
        } else if (counter == 22) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            // Question 22 is the first to offer all four options. Its key "[1, 3]" still picks two
            // of them.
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
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 24) {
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
        } else if (counter == 25) {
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
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 28) {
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
        } else if (counter == 29) {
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
        } else if (counter == 30) {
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
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 33) {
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
            imgUnAns4.setVisibility(View.GONE);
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
            imgUnAns4.setVisibility(View.VISIBLE);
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
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 40) {
            // Question 40 offers four options. Leaving it is handled by the confirm or time-out
            // path, not by a further imgChange.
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

    private void ratePopUp() {
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);

        ImageView deleteRatingWindow = dialogRate.findViewById(R.id.deleteRate);
        Button rateButton = dialogRate.findViewById(R.id.rateButton);

        deleteRatingWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {
                    dialogRate.dismiss();
                    countDownTimer.start();
                } else {
                    dialogRate.dismiss();
                }
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intent);
                dialogRate.dismiss();
            }
        });

        dialogRate.show();
        dialogRate.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void shareMain() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "" + message);
        startActivity(Intent.createChooser(intent, "شارك تطبيق تعليم السياقة على:"));
    }

    /**
     * Clears the current selection. tickCount holds how many options are selected and picks the
     * branch, and within it the ticked flags pick which options to reset. One selection removes
     * only the last ticks entry, while two or more clear ticks completely. If ticks is empty, or
     * the flags match no combination, nothing changes and tickCount keeps its value.
     */
    @Override
    protected void funClearAnserCondition() {
        // With one selection, ticks holds a single entry, so removing the last entry empties it.
        // The first set flag in the order 1, 2, 3, 4 decides which image pair is reset.
        if (tickCount == 1) {                //for checking only 1 optins select
            if (ticked1) {
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ticked1 = false;
                    tickCount = 0;
                }
            } else if (ticked2) {
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());
                    ticked2 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            } else if (ticked3) {
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());
                    ticked3 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            } else if (ticked4) {
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());
                    ticked4 = false;
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            }
        } else if (tickCount == 2) {         //for checking only 2 optins select
            // All six pairs of options are tested in turn, and the first pair whose flags are both
            // set is the one whose images are reset.
            if (ticked1 && (ticked2) ) {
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
            } else if (ticked1 && (ticked3) ) {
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
            } else if (ticked1 && (ticked4) ) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", "" + ticks.toString());
                    ticked1 = false;
                    ticked4= false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            } else if (ticked2 && (ticked3) ) {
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
            } else if (ticked2 && (ticked4) ) {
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
            } else if (ticked3 && (ticked4) ) {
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
            // These four branches cover every three-of-four combination, so a consistent
            // three-option selection always matches one of them.
            if (ticked1 && ticked2 && ticked3 ) {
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
            // With four selections only one combination exists, so a single test covers it.
            if ( ticked1 && ticked2 && ticked3 && ticked4 ) {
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
     * Fills the answer key in question order with 40 entries, so question 1 is "[2, 0]" and
     * question 4 is "[1, 3]". setCorrectAnser shows the same options as answered, for example
     * imgAns1 and imgAns3 for question 4, so a change to the key must be made in both places. Each
     * call appends to the list, and onCreate calls it exactly once.
     */
    public void correctAnswersOfQue() {

        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        // Question 23 has three correct options, written without padding in the same way
        // setAnswerIntoArraylist writes three selections.
        dataResultAnswer.add("[2, 3, 4]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 3, 4]");
        dataResultAnswer.add("[1, 2, 4]");
        dataResultAnswer.add("[1, 3]");

    }

    /**
     * Supplies "26" to the base class.
     */
    @Override
    protected String getLevel() {
        return LEVEL;
    }

    //show Correct Answer
    private void setCorrectAnser(int counter) {
        // Loads the same question image as the quiz. On failure only the trace is printed, and the
        // answer layout below is still applied.
        try {
            is = DataManager.open(Level26.this, "s" + LEVEL + "/" + counter + ".class2",LEVEL);

            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The header matches quiz mode, for example "4/40" for question 4.
        txtNoOfQue.setText(counter + "/40");
        // Each branch hides all four unanswered images and shows only the answered images of the
        // key's options, so question 1 shows imgAns2 for "[2, 0]".
        if (counter == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            // optionDisable runs inside each branch, so a counter outside 1 to 40 leaves the
            // options clickable and the bars unchanged.
            optionDisable();
        } else if (counter == 2) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 3) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 4) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 5) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 6) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 7) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 8) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 9) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 10) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 11) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 12) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 13) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 14) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 15) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 16) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 17) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 18) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 19) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 20) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 21) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 22) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 23) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            // Question 23 shows three answered options, matching its key "[2, 3, 4]".
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (counter == 24) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (counter == 25) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (counter == 26) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 27) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 28) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 29) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 30) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 31) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 32) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 33) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 34) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 35) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 36) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 37) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 38) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (counter == 39) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (counter == 40) {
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
        // Receives the position field rather than the counter argument. The only caller passes
        // position, so the two agree.
        afterSettingCurrentAnswer(LEVEL,position,dataResultAnswer);
    }

    /**
     * Returns the current player, which playSound replaces for each question. It is null in review
     * mode, so callers need to fetch it each time and expect null.
     */
    @Override
    protected MediaPlayer getMediaPlayer() {
        return player;
    }

    /**
     * Locks all eight option images so the review cannot change the shown answers. It also swaps
     * the bottom bar controlsBar for reviewBar.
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
     * Shows the selection hint. The dialog uses the ctMain parameter, not the field.
     */
    public void selectAnserPop(Context ctMain, CountDownTimer countDownTimer, MediaPlayer player) {

        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMssgSelection = dialog.findViewById(R.id.txtMssgSelection);
        // Same hint text as notSelectedAnswerPopup.
        txtMssgSelection.setText("Choisissez la réponse et cliquez sur le bouton vert pour confirmer la réponse. Le rouge pour annuler la réponse");
        Button buttonOk = dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The window is sized after show(): full width, and as tall as its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * System back, imgBack and the end of the level all go through this method, handing the key,
     * the records and the level title to onBackPress. In review mode yourAnswers is still empty
     * when it runs, because nothing is recorded there.
     */
    @Override
    public void onBackPressed() {
        onBackPress(dataResultAnswer,yourAnswers,strLevel);
    }
    private void testing() {

        for (String content : dataResultAnswer) {
            String st1 = content.replace("[", "");
            String mcqAns = st1.replace("]", "");
            String[] parts = mcqAns.split(",");
            try {
                for (String part : parts) {
                    part = part.trim();
                    int value = Integer.parseInt(part);

                    if (value == 1) {
                        ticked1  = true;
                        select = true;
                        tickCount = tickCount + 1 ;
                        arrResult.add(ONE);
                        ticks.add(ONE);
                    } else if (value == 2) {
                        tickCount = tickCount + 1;
                        ticked2 = true;
                        select = true;
                        arrResult.add(TWO);
                        ticks.add(TWO);
                    }  else if (value == 3) {
                        tickCount = tickCount + 1;
                        ticked3 = true;
                        select = true;
                        arrResult.add(THREE);
                        ticks.add(THREE);
                    }   else if (value == 4) {
                        tickCount = tickCount + 1;
                        ticked4 = true;
                        select = true;
                        arrResult.add(FOUR);
                        ticks.add(FOUR);
                    }
                }
                if (ticked1 || ticked2 || ticked3 || ticked4 ) {
                    if (arrCount.size() <= 39) {

                        if (!select) {
                            counter = counter + 1;
                            arrCount.add(String.valueOf(counter));
                            arrResult.add(String.valueOf(0));
                            imgChange(counter);
                        } else {
                            counter = counter + 1;
                            arrCount.add(String.valueOf(counter));
                            imgChange(counter);
                        }
                    } else if (arrCount.size() == 40){
                        setAnswerIntoArraylist();
                    }
                } else  if (!ticked1 && !ticked2 && !ticked3  && !ticked4) {
                    notSelectedAnswerPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shown when imgSelectAnser is tapped with no option flagged. OK only dismisses the dialog, so
     * the countdown keeps running and the question stays on screen.
     */
    public void notSelectedAnswerPopup() {
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
        // Same sizing as the hint dialog: full width after show(), with height following the
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sets up one of the two modes. The key is filled first, so both review and onBackPressed have
     * it. The view fields are used only after initId(). In quiz mode "1" enters arrCount before
     * the timer starts, so arrCount's size matches the question number from the first countdown
     * on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctMain = Level26.this;
        getSupportActionBar().hide();
        correctAnswersOfQue();

        if (arrCount.size() > 0 &&arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }

        strImageAll = getIntent().getStringExtra("strImageAll");
        // A missing extra gives 0, which selects the quiz branch below.
        position = getIntent().getIntExtra("pos", 0);
        strLevel = getIntent().getStringExtra("level");
        initId();

        bannerAdMob();
        // The header shows the "level" extra unchanged.
        txtHead.setText(strLevel);
        // Review mode: there is no timer, no sound and no recording, only the correct answer for
        // question position with the options locked.
        if (position > 0) {
            Log.e("yourAnswersFromGridAns", "" + yourAnswers.toString());
            Log.e("c:-", "" + position);
            if(countDownTimer!=null && player!=null) {
                countDownTimer.cancel();
                player.stop();
            }
            setCorrectAnser(position);
        } else {
            // Counts question 1 as reached, so the size checks in the handlers line up with
            // question numbers.
            arrCount.add(String.valueOf(counter));
            Log.e("arrCount::", "" + arrCount.toString());
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            // Creates the first player, which changeOptions later relies on when it calls stop().
            playSound(counter);
            try {
                is = DataManager.open(Level26.this, "s" + LEVEL + "/" + counter + ".class2",LEVEL);

                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // counter is still 1 at this point, so the first branch applies and the header reads
            // "1/40".
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/40");
            } else if (counter > 40) {
                counter = counter - 1;
                txtNoOfQue.setText(counter + "/40");
            }

        }
        // Confirm button. With no option flagged it only shows the hint. Otherwise it restarts the
        // countdown for the next question and then either advances or, when arrCount holds 40
        // entries, records question 40 and ends the level.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // arrCount holds 22 entries while question 22 is on screen, so confirming that
                // question tries the interstitial. If showing returns false, a load is requested
                // instead.
                if(arrCount.size()==22 || arrCount.size()==60){
                    if (!LayerRev.showInterstitialAd()) {
                        LayerRev.loadInterstitialAd(Level26.this);
                    }
                }
                if (!ticked1 && !ticked2 && !ticked3  && !ticked4) {
                    notSelectedAnswerPopup();
                } else if (ticked1 || ticked2|| ticked3  || ticked4) {
                    // The old instance is cancelled before startTimer replaces the countDownTimer
                    // reference, which could no longer reach it afterwards.
                    countDownTimer.cancel();
                    startTimer();
                    if (arrCount.size() <= 39) {

                        if (!select) {
                            counter = counter + 1;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", "" + arrResult.toString());
                            imgChange(counter);
                        } else {
                            counter = counter + 1;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            Log.e("arrResult::", "" + arrResult.toString());
                            imgChange(counter);
                        }

                    } else if (arrCount.size() == 40){
                        setAnswerIntoArraylist();
                        onBackPressed();
                    }
                }
            }
        });

        // Only quiz mode tries the interstitial on entry, using the same show-or-load step as the
        // confirm handler.
        if (getIntent().getIntExtra("pos", 0) <= 0) {
            if (!LayerRev.showInterstitialAd()) {
                LayerRev.loadInterstitialAd(this);
            }
        }
    }

    /**
     * Stops and releases the last question's player. The null check covers review mode, where no
     * player is ever created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(player != null) {
        player.stop();
        player.release();
        }
    }

    /**
     * Base-class hook that wires the back and help buttons and lays out question 1, which has no
     * branch in changeOptions.
     */
    @Override
    protected void afterInitId() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routed through the override, so leaving partway through a level still hands the
                // records collected so far to onBackPress.
                Level26.this.onBackPressed();
            }
        });

        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });
        // Matches question 1: options 1 and 2 shown unanswered, nothing shown as answered, and
        // options 3 and 4 gone.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);
    }
}
