/*
 * Runs a 40-question timed quiz. When the intent carries a positive "pos" extra, it instead shows
 * one question with its correct options marked. In play mode onCreate shows question 1. Each
 * confirm tap or timer expiry then goes through imgChange, which first stores the previous
 * selection in yourAnswers through setAnswerIntoArraylist and then loads the next image, sound and
 * option set. The selection state (ticks, tickCount, ticked1 to ticked4) is inherited from
 * LevelBaseActivity; it is read and reset here, and funClearAnserCondition undoes it. On the 40th
 * question the last answer is stored, and onBackPressed passes dataResultAnswer and yourAnswers to
 * the base class.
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
 * None of the views, the countDownTimer field, the selection state, TIME_PER_QUESTION or the ONE
 * to FOUR constants are declared in this class, so they come from LevelBaseActivity. This class
 * fills in the level-specific answer key, option layout and asset paths.
 */
public class Level31 extends LevelBaseActivity {
    Context ctMain;
    /**
     * message is used only as the share text in shareMain. fileName holds the last sound path
     * resolved by playSound.
     */
    String value,fileName, message;
    /**
     * Copied from the "pos" extra. 0 or absent starts a full run. A value above 0 is the number of
     * the question shown in review mode.
     */
    int position;
    /**
     * Number of the question on screen, from 1 to 40. It is incremented before each imgChange
     * call, so imgChange always receives the new question's number.
     */
    int counter = 1;
    /**
     * Counts only the records that setAnswerIntoArraylist makes without a timeout. It is logged
     * and never read for any decision.
     */
    int recordedCount =0;
    /**
     * Class name "Level31" with "Level" removed gives "31". That id builds the asset paths
     * "s31/..." and "a31/..." and is passed to DataManager and to the base class, so renaming the
     * class changes every path.
     */
    private static final String LEVEL = Level31.class.getSimpleName().replace("Level", "");
    String strImageAll, strLevel;
    private AdView mAdView;
    /**
     * Cleared by imgChange for every new question and set to true only in testing. In the confirm
     * and timeout paths a false value adds "0" to arrResult for the question being left.
     */
    boolean select;
    MediaPlayer player;
    /**
     * Set to TIME_PER_QUESTION when the countdown expires. setAnswerIntoArraylist reads it once
     * and puts it back to 0, so it flags only the single question that timed out.
     */
    int timeoutMark = 0;
    /**
     * One text entry per question in order, so index i holds question i+1. The format is the same
     * as dataResultAnswer, so the two lists line up entry by entry when passed to onBackPress.
     */
    ArrayList<String> yourAnswers = new ArrayList<>();

    /**
     * Shared stream field, reopened for every image load and closed right after the bitmap is
     * decoded.
     */
    InputStream is;
    /**
     * Answer key, filled by correctAnswersOfQue with exactly 40 entries. Initial capacity 40
     * matches that count.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * Question numbers shown so far, as strings. Its size equals the question on screen and drives
     * the flow: at 39 or fewer the quiz advances, at 40 it finishes. For example, after two
     * advances it is ["1", "2", "3"] with size 3.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);
    /**
     * Countdown length in milliseconds. It is recomputed from TIME_PER_QUESTION in startTimer and
     * in setProgressBarValues.
     */
    private long timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;

    /**
     * Hook from LevelBaseActivity that wires the back arrow and the question image and sets the
     * option markers for question 1. changeOptions sets the same eight views for questions 2 to
     * 40, and setCorrectAnser replaces them in review mode.
     */
    @Override
    protected void afterInitId() {
        // The back arrow goes through onBackPressed, so leaving early still passes the answers
        // recorded so far to the base class.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Tapping the question image opens the same instruction dialog that notSelectedAnswerPopup
        // shows.
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAnserPop(ctMain,countDownTimer,player);
            }
        });

        // All four answered markers start hidden. Option 4 also gets no unanswered marker, so
        // question 1 offers options 1 to 3 only.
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
     * Chooses one of two modes from the intent: review of one question when "pos" is above 0, or a
     * fresh run starting at question 1. The answer key is filled first, because setCorrectAnser
     * and onBackPressed both pass dataResultAnswer on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the popups opened from the click handlers can use this activity as their
        // Dialog context.
        ctMain = this;
        getSupportActionBar().hide();
        correctAnswersOfQue();
        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }

        // strLevel becomes the heading text and is also handed to onBackPress when the screen is
        // left.
        strImageAll = getIntent().getStringExtra("strImageAll");
        position = getIntent().getIntExtra("pos", 0);
        strLevel = getIntent().getStringExtra("level");

        initId();
        bannerAdMob();

        txtHead.setText(strLevel);
        // Review path: only the correct options for the given question are drawn. This path starts
        // no timer and no sound, so player stays null here.
        if (position > 0) {
            //coming from the grid view for an already played question, so only show its correct answers
            Log.e("yourAnswersFromGridAns",""+yourAnswers.toString());
            Log.e("c:-",""+position);
            if (countDownTimer != null && player != null){
                countDownTimer.cancel();
                player.stop();
            }
            setCorrectAnser(position);
        }else {
            // Question 1 is added to arrCount before anything else, so from here on
            // arrCount.size() equals the number of the question on screen.
            arrCount.add(String.valueOf(counter));
            Log.e("arrCount::", "" + arrCount.toString());
            // The countdown starts before the sound. changeUnAnserToAnser and changeAserToUnAnser
            // are inherited steps that run in between.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            // Starts question 1's sound. For later questions, changeOptions starts the sound.
            playSound(counter);

            //load the image of the current question
            try {
                is = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
                // The image for question n is "s31/n.class2", opened through DataManager with the
                // level id. If the bytes cannot be decoded, BitmapFactory returns null and the
                // view is cleared. If opening throws IOException, the view keeps its previous
                // content.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // counter is still 1 on this path, so the label reads "1/40".
            if (counter <=40){
                txtNoOfQue.setText(counter + "/" + 40);
            }
            else if (counter >40){
                counter--;
                txtNoOfQue.setText(counter + "/" + 40);
            }
        }



        // Confirm button. With no option ticked it only shows the reminder dialog. Otherwise it
        // restarts the countdown for the next question and then either advances or finishes.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because arrCount.size() is the question on screen, an interstitial is tried when
                // confirming question 8 and question 23. If LayerRev has none to show, it is asked
                // to load one.
                if (arrCount.size() == 8 || arrCount.size() ==23){
                    // Display interstitial ad
                    if (!LayerRev.showInterstitialAd()) {
                        // Load the ad if it didn't show
                        LayerRev.loadInterstitialAd(Level31.this);
                    }
                }
                if (ticked1 || ticked2 || ticked3 || ticked4) {

                    // The old timer is cancelled before startTimer assigns a new one to the same
                    // field. After that assignment nothing would reference the old timer to stop
                    // it, and its expiry would still run setProgressBarValues.
                    countDownTimer.cancel();
                    startTimer();

                    // Up to question 39 the quiz advances: counter goes up, the new number joins
                    // arrCount, and imgChange stores the previous answer before showing the next
                    // question. For example, confirming question 39 (size 39) moves to question 40
                    // and the size becomes 40.
                    if (arrCount.size() <= 39) {
                        if (select) {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            Log.e("arrResult::", "" + arrResult.toString());

                            imgChange(counter);
                        } else {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());

                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", "" + arrResult.toString());
                            imgChange(counter);
                        }
                    } else if (arrCount.size() == 40) {
                        setAnswerIntoArraylist();
                        onBackPressed();
                    }

                }
                else {
                    if (!ticked1 && !ticked2 && !ticked3 && !ticked4){
                        notSelectedAnswerPopup();
                    }
                }

            }
        });

        // The "pos" extra is read again. Only a fresh run (pos 0 or absent) tries an interstitial
        // at start, so opening a question for review shows none here.
        if (getIntent().getIntExtra("pos", 0)<=0){
            if (!LayerRev.showInterstitialAd()) {
                // Load the ad if it didn't show
                LayerRev.loadInterstitialAd(this);
            }
        }

    }


    /**
     * Gives the base class this screen's level id, "31", from the class name.
     */
    @Override
    protected String getLevel(){
        return  LEVEL;
    }

        /**
         * Loads the banner into R.id.adView unless the inherited isBannerAdHidden check returns
         * true, in which case it returns before any request is built. The listener adds nothing
         * beyond the default callbacks, so load failures leave the screen unchanged.
         */
        public void bannerAdMob(){
            AdRequest adRequest;
            mAdView = findViewById(R.id.adView);
            if (isBannerAdHidden(mAdView)){
                return;
            }
            adRequest = new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(int i) {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                }
            });
        }



    /**
     * Resets the progress bar to the full time per question, counted in whole seconds, and starts
     * a countdown that ticks every 1000 ms. On expiry, setProgressBarValues treats the current
     * question as timed out and moves on.
     */
    public void startTimer() {
        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;

        // The (int) cast applies before the division, which is exact because the value is a whole
        // number of seconds times 1000. With T seconds per question, max and starting progress are
        // both T.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                // millisUntilFinished is cut down to whole seconds, so 4999 ms left shows as 4 on
                // the bar.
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
     * Timer expiry path. It refills the bar, marks the question as timed out and restarts the same
     * timer object. It then advances the way the confirm button does, except that no ticked option
     * is required.
     */
    private void setProgressBarValues() {

        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;

        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

        // timeoutMark must be set before imgChange runs below, because imgChange calls
        // setAnswerIntoArraylist, which checks the mark and then clears it. If the order were
        // swapped, the timed-out question would be recorded from its current selection.
        timeoutMark = (int) timeCountInMilliSeconds/1000;
        Log.e("timeoutMark::-",""+timeoutMark);

        // The countdown is restarted in place instead of through startTimer, so the countDownTimer
        // field keeps the same object.
        countDownTimer.start();

        // Same size rule as the confirm button. At 39 or fewer the next question is shown; at size
        // 40 (the last question) its answer is recorded, as "[0, 0]" because of the mark just set,
        // and the screen is left through onBackPressed.
        if (arrCount.size() <= 39) {
            if (select) {
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());

                imgChange(counter);

            }
            else {
                // Here "0" goes into arrResult before counter moves; the confirm path adds it
                // after. Both add it once for the question being left.
                arrResult.add(String.valueOf(0));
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
     * Moves the screen to question c1. It first stores the previous question's answer, then clears
     * the selection state (ticks, tickCount, the four ticked flags and select). It then loads the
     * image and sets which options are offered.
     */
    public void imgChange(int c1){
        tickCount=0;
        // Must run before ticks.clear() and before the flags are reset, because it reads the
        // previous question's selection from ticks. Moving it after the clear would record every
        // question as "[0, 0]".
        setAnswerIntoArraylist();
        // Clearing ticks and all four flags gives each new question an empty selection.
        // funClearAnserCondition depends on tickCount and the flags agreeing, and here both start
        // from zero.
        ticks.clear();
        ticked1 = false;
        ticked2 = false;
        ticked3 = false;
        ticked4 = false;
        select = false;
        try {
            //load the image of the current question
            is = DataManager.open(this, "s" + LEVEL + "/" + c1 + ".class2",LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            // Same image loading as in onCreate, for question c1. An IOException leaves the
            // previous question's picture on screen.
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        txtNoOfQue.setText(c1 + "/" + 40);
        // Besides setting the option markers, changeOptions stops the running sound and starts the
        // sound for question c1.
        changeOptions(c1);

    }

    /**
     * Replaces the player with a new MediaPlayer for question c, whose file "a31/c.mp3" is turned
     * into a full path by DataManager. Volume is 1 or 0 depending on the inherited
     * isVolumeEnabled, so when muted the sound still plays, only silently. prepare() is the
     * synchronous form, so the file is loaded on the calling thread before start().
     */
    public void playSound(int c) {
        // The previous player is released before the field is replaced, so only one MediaPlayer is
        // held at a time.
        if (player != null)
            player.release();
        player = new MediaPlayer();
        if (isVolumeEnabled()){
            player.setVolume(1f,1f);
        }else {
            player.setVolume(0f,0f);
        }
        try {
            player.stop();
            fileName = "a" + LEVEL + "/" + c + ".mp3";
            fileName = DataManager.getCompletePath(this,fileName,LEVEL);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // Exceptions from setDataSource and prepare are caught without logging, so a missing
            // or unreadable sound file produces no log output here.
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
     * Turns the current selection in ticks into one entry of yourAnswers, in the same text form as
     * the dataResultAnswer entries, so the two lists can be matched entry by entry. For example,
     * ticks ["2"] gives "[2, 0]", ["1", "3"] gives "[1, 3]" and ["1", "2", "4"] gives "[1, 2, 4]".
     * A single choice is padded with ", 0" to match key entries such as "[2, 0]".
     */
    public void setAnswerIntoArraylist(){
        tickCount = 0;
        // timeoutMark is 35 only right after the timer ran out (setProgressBarValues sets it). The
        // question is then recorded as "[0, 0]" whatever was selected, and timeoutMark is reset so
        // the next question is recorded normally.
        if (timeoutMark == TIME_PER_QUESTION){
            yourAnswers.add("[0, 0]");
            Log.e("yourAnswers[]:-" , "" + yourAnswers.toString());
            timeoutMark = 0;
        }
        else {
            // recordedCount rises only on this branch, so the timeout branch above does not count
            // toward it.
            recordedCount++;
            Log.e("recordedCount",""+recordedCount);
            // An empty selection is stored in the same "[0, 0]" form as a timeout, so the two
            // cases look the same in yourAnswers.
            if (ticks.size() == 0) {
                yourAnswers.add("[0, 0]");
                Log.e("yourAnswers[0]:-", "" + yourAnswers.toString());
            } else if (ticks.size() == 1) {
                String storeFalse = "[" + ticks.get(0) + ", 0" + "]";
                yourAnswers.add(storeFalse);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            } else if (ticks.size() == 2) {
                String storeFalse = "[" + ticks.get(0) +", "+ ticks.get(1) + "]";
                yourAnswers.add(storeFalse);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            } else if (ticks.size() >= 3) {
                String storeFalse = ticks.toString();
                yourAnswers.add(storeFalse);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            }
        }

    }

    /**
     * Shows a dialog with no title, a transparent window background and the instruction text; it
     * can be cancelled, and its OK button only dismisses it. Shown from the confirm button when no
     * option is ticked.
     */
    public void notSelectedAnswerPopup() {
        final Dialog dialogAns = new Dialog(ctMain);
        dialogAns.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAns.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogAns.setContentView(R.layout.select_answer_popup);
        dialogAns.setCancelable(true);
        TextView mssgTxt = dialogAns.findViewById(R.id.txtMssgSelection);
        mssgTxt.setText("Choisissez la r\u00e9ponse et cliquez sur le bouton vert pour confirmer la r\u00e9ponse. Le rouge pour annuler la r\u00e9ponse");
        Button buttonOk = dialogAns.findViewById(R.id.buttonOk);

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogAns.dismiss();
            }
        });

        // The window is set to full screen width with height wrapping the content, after show()
        // has displayed it.
        dialogAns.show();
        Window window = dialogAns.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }



    /**
     * For questions 2 to 40, restarts the sound for that question and chooses how many options are
     * offered. Unanswered markers 1 and 2 are shown in every branch, 3 and 4 only for some
     * questions, and every answered marker is hidden. For example, count 2 offers two options,
     * count 5 offers three and count 3 offers four. Any other count, including 1, changes nothing,
     * which is why question 1's markers are set in afterInitId.
     */
    public void changeOptions(int count) {

        if (count == 2) {
            // player.stop() needs an existing player. In play mode, onCreate's playSound(1) has
            // created one before imgChange can reach here.
            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 3) {

            // Question 3 offers all four options, although its key entry "[1, 3]" uses only two.
            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 4) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 5) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 6) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 7) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 8) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 9) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 10) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 11) {

            // Question 11 offers four options; its key entry "[1, 2, 4]" needs option 4.
            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 12) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 13) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 14) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 15) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 16) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 17) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 18) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 19) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 20) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 21) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 22) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 23) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 24) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 25) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 26) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 27) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 28) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 29) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 30) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 31) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 32) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 33) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 34) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 35) {

            // Question 35 shows four options; its key entry "[1, 0]" is a single answer.
            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 36) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 37) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 38) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 39) {

            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (count == 40) {

            // Last branch: counter never goes above 40, because both advance paths stop at an
            // arrCount size of 40.
            player.stop();
            playSound(count);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }

    }

    /**
     * Opens the system share chooser with message as plain text; the chooser title is the escaped
     * text given here.
     */
    public void shareMain() {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "" + message);
        startActivity(Intent.createChooser(shareIntent, "\u0634\u0627\u0631\u0643 \u062a\u0637\u0628\u064a\u0642 \u062a\u0639\u0644\u064a\u0645 \u0627\u0644\u0633\u064a\u0627\u0642\u0629 \u0639\u0644\u0649:"));
    }

    /**
     * Rating dialog. It calls this activity's onPause directly before building the dialog, which
     * can be cancelled and has a transparent background like the other popups.
     */
    private void ratePopUp() {
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);
        ImageView deleteRate = dialogRate.findViewById(R.id.deleteRate);
        Button rateButton = dialogRate.findViewById(R.id.rateButton);
        deleteRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The countdown restarts only in play mode (position 0), because review mode never
                // starts one and countDownTimer may be unset there.
                if (position == 0) {
                    dialogRate.dismiss();
                    countDownTimer.start();
                }else {
                    dialogRate.dismiss();
                }
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the store's details page for this app's own package name, then closes the
                // dialog.
                final String appPackageName = getPackageName();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                dialogRate.dismiss();
            }
        });

        dialogRate.show();
        Window window = dialogRate.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Undoes the current selection, with the branch chosen by tickCount. For the ticked options it
     * hides the answered markers, shows the unanswered ones, clears their flags and sets tickCount
     * back to 0. Nothing changes when ticks is empty or when no branch matches the flags, and
     * tickCount then keeps its value.
     */
    @Override
    protected void funClearAnserCondition() {

        if (tickCount == 1){
            if (ticked1){
                if (ticks.size() > 0) {
                    // With one selection only the last entry is removed. The branches for two,
                    // three and four selections clear ticks fully instead.
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());

                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ticked1 = false;
                    tickCount=0;
                }
            }
            else if (ticked2) {
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());

                    ticked2 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    tickCount=0;

                }
            }
            else if (ticked3) {
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());
                    ticked3 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    tickCount=0;
                }
            }
            else if (ticked4) {
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());
                    ticked4 = false;
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount=0;

                }
            }
        }

       else if (tickCount == 2){
            // The six pair branches cover every pair of the four options. Only the first matching
            // pair is reset, and tickCount returns to 0.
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
                    tickCount=0;
                }
            }
            else if (ticked1 && ticked3) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", "" + ticks.toString());

                    ticked1 = false;
                    ticked3= false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    tickCount=0;
                }
            }
            else if (ticked1 && ticked4) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", "" + ticks.toString());

                    ticked1 = false;
                    ticked4 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount=0;
                }
            }
            else if (ticked2 && ticked3) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", "" + ticks.toString());

                    ticked2 = false;
                    ticked3= false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    tickCount=0;

                }
            }

            else if (ticked2 && ticked4) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", "" + ticks.toString());

                    ticked2 = false;
                    ticked4 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount=0;

                }
            }
            else if (ticked3 && ticked4) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", "" + ticks.toString());
                    ticked3 = false;
                    ticked4 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount=0;

                }
            }
        }

      else if (tickCount == 3){
            // The four triple branches cover every way to pick three of the four options, and each
            // clears the whole ticks list.
            if (ticked1 && ticked2 && ticked3) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", "" + ticks.toString());

                    ticked1 = false;
                    ticked2 = false;
                    ticked3= false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    tickCount=0;

                }
            }
            else if (ticked2 && ticked3 && ticked4) {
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
                    tickCount=0;

                }
            }
            else if (ticked1 && ticked2 && ticked4) {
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
                    tickCount=0;

                }
            }
            else if (ticked1 && ticked3 && ticked4) {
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
                    tickCount=0;

                }
            }

        }

      else if (tickCount == 4){
            // All four options ticked: every flag and marker is reset at once.
            if (ticked1 && ticked2 && ticked3 && ticked4) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", "" + ticks.toString());
                    ticked1 = false;
                    ticked2 = false;
                    ticked3= false;
                    ticked4 = false;

                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);

                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount=0;

                }
            }
        }
    }

    /**
     * Fills the answer key in question order, so index i holds question i+1. Each entry uses the
     * text that setAnswerIntoArraylist writes: ", " between numbers and a trailing 0 after a
     * single answer. It is called once from onCreate; a second call would append another 40
     * entries after the first set.
     */
    public void correctAnswersOfQue() {

        // Question 1: option 1 alone, padded as "[1, 0]".
        dataResultAnswer.add("[1, 0]");

        dataResultAnswer.add("[2, 0]");

        dataResultAnswer.add("[1, 3]");

        dataResultAnswer.add("[2, 0]");

        dataResultAnswer.add("[1, 3]");

        dataResultAnswer.add("[2, 0]");

        dataResultAnswer.add("[2, 3]");

        // Question 8 needs options 1, 2 and 3; setCorrectAnser(8) marks the same three.
        dataResultAnswer.add("[1, 2, 3]");

        dataResultAnswer.add("[1, 2]");

        dataResultAnswer.add("[2, 0]");

        // Question 11: three options written in full, the same form ArrayList text gives for three
        // ticks.
        dataResultAnswer.add("[1, 2, 4]");

        dataResultAnswer.add("[2, 0]");

        dataResultAnswer.add("[1, 4]");

        dataResultAnswer.add("[1, 2]");

        dataResultAnswer.add("[2, 0]");

        dataResultAnswer.add("[2, 0]");

        dataResultAnswer.add("[1, 2]");

        dataResultAnswer.add("[1, 2]");

        dataResultAnswer.add("[2, 0]");

        dataResultAnswer.add("[1, 4]");

        dataResultAnswer.add("[1, 2]");

        dataResultAnswer.add("[2, 0]");

        dataResultAnswer.add("[1, 3]");

        dataResultAnswer.add("[2, 3]");

        dataResultAnswer.add("[2, 4]");

        dataResultAnswer.add("[1, 0]");

        dataResultAnswer.add("[2, 0]");

        dataResultAnswer.add("[1, 0]");

        dataResultAnswer.add("[2, 0]");

        // Question 30 is a single answer, so it is padded to "[3, 0]"; setCorrectAnser(30) marks
        // option 3 alone.
        dataResultAnswer.add("[3, 0]");

        dataResultAnswer.add("[3, 0]");

        dataResultAnswer.add("[2, 0]");

        dataResultAnswer.add("[2, 0]");

        dataResultAnswer.add("[2, 0]");

        dataResultAnswer.add("[1, 0]");

        // Question 36 needs all four options, the longest entry in the key.
        dataResultAnswer.add("[1, 2, 3, 4]");

        dataResultAnswer.add("[2, 0]");

        dataResultAnswer.add("[1, 2]");

        dataResultAnswer.add("[2, 3]");

        // Fortieth and last entry. The key must hold exactly 40 entries to line up with the 40
        // entries a full run records in yourAnswers.
        dataResultAnswer.add("[1, 0]");

    }

    /**
     * Review view for question c. It loads the image and label, shows only the answered markers of
     * the correct options, and optionDisable then locks every marker and swaps the controls bar
     * for the review bar. For example, c = 11 shows markers 1, 2 and 4, matching key entry "[1, 2,
     * 4]". A c outside 1 to 40 gets only the image, the label and the base call.
     */
    private void setCorrectAnser(int c){
        try {
            is = DataManager.open(this, "s" + LEVEL + "/" + c + ".class2",LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        txtNoOfQue.setText(c+ "/" + 40);
        // Every branch hides all four unanswered markers first, so only the correct answered
        // markers remain visible.
        if (c == 1){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 2){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 3){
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
        else if (c == 4){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 5){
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
        else if (c == 6){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 7){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 8){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 9){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 10){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 11){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }
        else if (c == 12){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 13){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }
        else if (c == 14){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 15){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 16){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 17){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 18){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 19){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 20){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }
        else if (c == 21){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 22){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 23){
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
        else if (c == 24){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 25){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }
        else if (c == 26){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 27){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 28){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 29){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 30){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 31){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 32){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 33){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 34){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 35){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 36){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }
        else if (c == 37){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 38){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 39){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (c == 40){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        // Runs for every c once the markers are set. It receives position rather than c; onCreate
        // calls this method only with c equal to position.
        afterSettingCurrentAnswer(LEVEL,position,dataResultAnswer);

    }

    /**
     * Gives the base class the current player. It stays null in review mode, since only playSound
     * creates one.
     */
    @Override
    protected MediaPlayer getMediaPlayer(){
        return player;
    }

    /**
     * Disabled markers ignore taps, so the correct answers shown in review cannot be changed.
     * Hiding controlsBar and showing reviewBar switches the bottom controls to review mode.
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
     * Shows the same instruction dialog as notSelectedAnswerPopup, built on the given context; its
     * OK button only dismisses it.
     */
    public void selectAnserPop(Context context, final CountDownTimer countDownTimer, MediaPlayer player) {
        final Dialog dialogAns = new Dialog(context);
        dialogAns.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAns.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogAns.setContentView(R.layout.select_answer_popup);
        dialogAns.setCancelable(true);
        TextView mssgTxt = dialogAns.findViewById(R.id.txtMssgSelection);
        mssgTxt.setText("Choisissez la r\u00e9ponse et cliquez sur le bouton vert pour confirmer la r\u00e9ponse. Le rouge pour annuler la r\u00e9ponse");
        Button buttonOk = dialogAns.findViewById(R.id.buttonOk);

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogAns.dismiss();
            }
        });

        dialogAns.show();
        Window window = dialogAns.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Stops and releases the player when the screen is destroyed so its sound ends with the
     * activity. The null check covers review mode, where no player was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player!=null) {
            player.stop();
            player.release();
        }
    }

    /**
     * Back always goes through the base class, which receives the answer key, the answers recorded
     * so far in yourAnswers, and the level label. The final question also leaves through here.
     */
    @Override
    public void onBackPressed() {
        onBackPress(dataResultAnswer,yourAnswers,strLevel);
    }

    /**
     * Walks the whole answer key and ticks the options in each entry as if they had been chosen,
     * then advances using the same size rule as the confirm button. Starting from question 1 in
     * play mode, entries 1 to 39 each move to the next question, and entry 40 is recorded at size
     * 40.
     */
    private void testing() {
        for (String dataString : dataResultAnswer) {
            // Example: "[1, 3]" loses its brackets to become "1, 3", splits into "1" and " 3", and
            // trim gives 1 and 3. A padding 0 matches no branch and is skipped.
            String replace1 = dataString.replace("[", "");
            String replace = replace1.replace("]", "");
            String[] split = replace.split(",");
            try {
                // A piece that is not a number throws NumberFormatException, caught below, which
                // skips the rest of that entry including its advance step.
                for (String numberInString : split) {
                    int value = Integer.parseInt(numberInString.trim());
                    // Each value from 1 to 4 sets its flag and select, raises tickCount, and
                    // appends the matching constant to both arrResult and ticks, in the order the
                    // entry lists them.
                    if (value == 1) {
                        ticked1 = true;
                        select = true;
                        tickCount++;
                        arrResult.add(ONE);
                        ticks.add(ONE);
                    } else if (value == 2) {
                        tickCount++;
                        ticked2 = true;
                        select = true;

                        arrResult.add(TWO);
                        ticks.add(TWO);
                    } else if (value == 3) {
                        tickCount++;
                        ticked3 = true;
                        select = true;

                        arrResult.add(THREE);
                        ticks.add(THREE);

                    } else if (value == 4) {
                        tickCount++;
                        ticked4 = true;
                        select = true;

                        arrResult.add(FOUR);
                        ticks.add(FOUR);
                    }
                }
                // For an entry with at least one value from 1 to 4, select is already true here,
                // so the select branch is the one taken.
                if (ticked1 || ticked2 || ticked3 || ticked4) {
                    if (arrCount.size() <= 39) {
                        if (select) {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            imgChange(counter);
                        }
                        else {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            arrResult.add(String.valueOf(0));
                            imgChange(counter);
                        }
                    } else if (arrCount.size() == 40) {
                        setAnswerIntoArraylist();
                    }
                } else {
                    // An entry with no value from 1 to 4, such as "[0, 0]", ends up at the
                    // reminder dialog, provided no flag was left set before.
                    if (!ticked1 && !ticked2 && !ticked3 && !ticked4) {
                        notSelectedAnswerPopup();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
