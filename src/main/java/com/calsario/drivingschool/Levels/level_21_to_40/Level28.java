/*
 * Runs one level's timed quiz of 40 questions. For the question number in counter, it decodes an
 * image from "s"+LEVEL+"/"+n+".class2", plays "a"+LEVEL+"/"+n+".mp3" and lays out two to four
 * option slots. Confirming a selection, or letting the countdown run out, records that question's
 * answer string in yourAnswers through setAnswerIntoArraylist, grows arrCount and moves on through
 * imgChange. After question 40, onBackPressed passes dataResultAnswer and yourAnswers to
 * onBackPress. A positive "pos" intent extra opens review mode instead, where setCorrectAnser
 * shows that question's correct options locked. The click handlers and timer callbacks share
 * counter, ticks, tickCount, the ticked flags and timeoutMark.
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
import android.view.Window;
import android.view.WindowManager;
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

public class Level28 extends LevelBaseActivity {
    /**
     * Plays the current question's sound. playSound releases the previous instance before it
     * creates a new one, and onDestroy stops and releases the last one. It stays null in review
     * mode, because the review path in onCreate does not call playSound.
     */
    MediaPlayer player;
    /**
     * Stream for the most recent question image. Each load reopens it through DataManager and
     * closes it right after decoding, so it is not held open between questions.
     */
    InputStream is;
    /**
     * fileName holds the audio path built in playSound. strLevel is the "level" intent extra; it
     * is shown in the header and passed to onBackPress. strImageAll is read from the intent in
     * onCreate, and message is the text shareMain sends.
     */
    String fileName, value, strLevel, strImageAll, message;
    /**
     * counter is the 1-based number of the question on screen. timeoutMark is set to 35 only when
     * the countdown runs out, so setAnswerIntoArraylist can tell a timeout from a confirmed answer.
     */
    int counter = 1, position, recordedCount = 0, timeoutMark = 0;
    /**
     * Chooses between the two advance branches in the confirm handler and in setProgressBarValues:
     * when it is false, a "0" is appended to arrResult for the question. imgChange resets it to
     * false, and within this class only testing sets it to true.
     */
    boolean select;
    /**
     * The user's answers, one entry per question left, in the same bracketed format as
     * dataResultAnswer. setAnswerIntoArraylist is the only method here that appends to it, and
     * onBackPressed hands it to onBackPress.
     */
    ArrayList<String> yourAnswers = new ArrayList<>();
    /**
     * The answer key, indexed from 0, so question n is at index n - 1. correctAnswersOfQue appends
     * all 40 entries in onCreate. The 40 passed to the constructor is only an initial capacity,
     * not a limit.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<String>(40);
    /**
     * Question numbers reached so far, as strings starting with "1". Its size drives the flow. The
     * quiz advances while the size is at most 39, a size of 40 means the last question is on
     * screen, and sizes 16 and 60 trigger the interstitial check in the confirm handler.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);
    /**
     * The class's simple name with "Level" removed, which here gives "28". It names the asset
     * folders: question 5, for example, loads "s28/5.class2" and "a28/5.mp3". It is also passed to
     * DataManager and afterSettingCurrentAnswer.
     */
    private static final String LEVEL = Level28.class.getSimpleName().replace("Level", "");

    private AdView mAdView;
    /**
     * Countdown length in milliseconds. The progress bar works in whole seconds, so startTimer and
     * setProgressBarValues cast this to int and then divide it by 1000.
     */
    private long timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
    /**
     * Lets the click listeners and dialogs reach this activity. It is set in onCreate.
     */
    Context ctMain;

    /**
     * Wires the back and question-image taps and sets the option slots for question 1, which
     * changeOptions has no branch for. Slots 1 and 2 show as unanswered; slots 3 and 4 and every
     * answered image are hidden.
     */
    @Override
    protected void afterInitId() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through this class's onBackPressed, so leaving by the on-screen arrow also
                // hands the answers gathered so far to onBackPress.
                Level28.this.onBackPressed();
            }
        });

        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the instruction popup. The countdown keeps running while the popup is
                // open, so a question can time out behind it.
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });

        // Answered images start hidden; the base class's tick handling is left to reveal them as
        // options are chosen.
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
        // Set right after super.onCreate, so the dialogs built later from click handlers and timer
        // callbacks have a context.
        ctMain = this;

        getSupportActionBar().hide();
        // Fills dataResultAnswer with the 40 correct answers before either mode runs. Review mode
        // reads it in setCorrectAnser, and quiz mode hands it to onBackPress. Calling it a second
        // time would append another 40 entries after the first.
        correctAnswersOfQue();
        // arrResult belongs to the base class. The two lists are cleared together, and only when
        // both already hold entries.
        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }
        strImageAll = getIntent().getStringExtra("strImageAll");
        // pos defaults to 0 when the extra is missing, which selects quiz mode below. A positive
        // value is the question number to review.
        position = getIntent().getIntExtra("pos", 0);
        strLevel = getIntent().getStringExtra("level");


        initId();

         /* Banner Addmob */
        bannerAdMob();

        // The header shows the level label from the intent, which may be null if the extra is
        // absent.
        txtHead.setText(strLevel);


        // Review mode. No countdown or sound is started; the screen jumps straight to question
        // position with its correct options shown and locked.
        if (position > 0) {
            Log.e("yourAnswersFromGridAns", yourAnswers.toString() + "");
            Log.e("c:-", position + "");

            // Both are stopped only when both exist. On a fresh review launch nothing has been
            // started yet, and the null checks keep this from throwing.
            if (countDownTimer != null && player != null) {
                countDownTimer.cancel();
                player.stop();
            }
            setCorrectAnser(position);
        } else {
            // Quiz mode starts at question 1, so arrCount becomes ["1"]. From here on its size
            // matches the question number on screen.
            arrCount.add(String.valueOf(counter));
            Log.e("arrCount::", arrCount.toString() + "");

            // The first question's countdown starts before its sound and image are loaded, so
            // loading time comes out of that question's time.
            startTimer();

            changeUnAnserToAnser();

            changeAserToUnAnser();

            // Plays "a28/1.mp3" through playSound, which resolves the full path with DataManager.
            playSound(counter);

            // Loads question 1's image. On IOException the stack trace is printed and the image
            // view keeps whatever it showed before.
            try {
                is = DataManager.open(Level28.this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bitmap);
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            // counter is 1 at this point, giving "1/40". The second branch would step a counter
            // past 40 back by one, so the label never reads above 40.
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/40");
            } else if (counter > 40) {
                counter = counter - 1;
                txtNoOfQue.setText(counter + "/40");
            }
        }

        // Confirm button. It needs at least one ticked option; it then restarts the countdown and
        // either advances to the next question or, on question 40, records the last answer and
        // leaves.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This check runs before the selection test, so a tap at these arrCount sizes
                // tries the interstitial even when nothing is ticked. When
                // LayerRev.showInterstitialAd returns false, a new ad is loaded instead.
                if (Level28.this.arrCount.size() == 16 || Level28.this.arrCount.size() == 60) {
                    if (!LayerRev.showInterstitialAd()) {
                        LayerRev.loadInterstitialAd(Level28.this);
                    }
                }
                if (ticked1 || ticked2 || ticked3 || ticked4) {

                    // The running countdown is cancelled, and startTimer builds a fresh
                    // full-length one, so each question gets its own full time.
                    countDownTimer.cancel();
                    startTimer();

                    // Trace: on question 1, arrCount is ["1"], and confirming makes counter 2 and
                    // arrCount ["1", "2"]. After the 39th advance, arrCount holds 40 entries with
                    // question 40 on screen, so the next confirm takes the size-40 branch.
                    if (arrCount.size() <= 39) {
                        if (!select) {
                            // counter is increased before it is added, so the last entry of
                            // arrCount is the question about to be shown.
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", arrCount.toString() + "");
                            // With select false, one "0" is appended to arrResult for each
                            // question advanced from here.
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", arrResult.toString() + "");
                            // imgChange records the current answer into yourAnswers before it
                            // resets the selection state.
                            imgChange(counter);
                        } else {
                            // With select true, only counter and arrCount change; arrResult gets
                            // no entry for this question.
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", arrCount.toString() + "");
                            Log.e("arrResult::", arrResult.toString() + "");
                            imgChange(counter);
                        }
                    } else if (arrCount.size() == 40) {
                        // Question 40 is not left through imgChange, so its answer is recorded
                        // here before onBackPressed. With the 39 entries written by imgChange,
                        // yourAnswers then holds 40, one per question.
                        setAnswerIntoArraylist();
                        onBackPressed();
                    }
                } else {
                    // Nothing ticked: the question stays on screen and only the instruction popup
                    // appears. The countdown was not restarted, so it keeps counting down.
                    notSelectedAnswerPopup();
                }
            }
        });


        // On a quiz launch, where pos is missing or not positive, an interstitial is shown, or
        // loaded when none could be shown. Review launches skip this.
        if (getIntent().getIntExtra("pos", 0) <= 0) {
            if (!LayerRev.showInterstitialAd()) {
                LayerRev.loadInterstitialAd(this);
            }
        }
    }

    /**
     * Gives the base class this level's identifier, "28", the same value used in the asset paths.
     */
    @Override
    protected String getLevel() {
        return LEVEL;
    }

    /* Banner Addmob */
    public void bannerAdMob() {
        // isBannerAdHidden, from the base class, decides whether to skip loading. When it returns
        // true, no request is built and no listener is attached.
        mAdView = findViewById(R.id.adView);
        if (isBannerAdHidden(mAdView)) {
            return;
        }
        // The request registers a test device and is loaded into mAdView before the listener is
        // set.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mAdView.loadAd(adRequest);
        // Every callback is empty or only calls the superclass, so ad events have no effect on the
        // quiz state.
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

    //count down timer
    public void startTimer() {
        // Fills the bar to TIME_PER_QUESTION seconds before the countdown begins. The cast applies
        // to the millisecond value first, and then integer division by 1000 gives seconds.
        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

        // Ticks every 1000 ms. onTick shows the whole seconds left, so 12,400 ms remaining sets
        // the bar to 12. When the time runs out, onFinish hands over to setProgressBarValues,
        // which treats the question as timed out and advances.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so the bar reaches 0 within the last second
                // before onFinish runs.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {

                // All timeout handling lives in setProgressBarValues; the timer itself only
                // updates the bar.
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }

    /**
     * Timeout handler. It refills the bar, marks the timeout in timeoutMark, restarts the countdown
     * and advances, or on the last question records the answer and leaves.
     */
    private void setProgressBarValues() {

        // The bar is refilled first, so the next question starts at full time on screen.
        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // timeoutMark becomes TIME_PER_QUESTION, the value setAnswerIntoArraylist checks. The
        // entry recorded next for this question is therefore "[0, 0]", whatever was ticked.
        timeoutMark = (int) timeCountInMilliSeconds / 1000;
        Log.e("timeoutMark::-", timeoutMark + "");

        // The same timer object is restarted here, whereas the confirm handler replaces it with a
        // new one through startTimer.
        countDownTimer.start();

        // Same size rule as the confirm handler: with up to 39 entries the quiz advances;
        // otherwise question 40 has timed out.
        if (arrCount.size() <= 39) {

            if (!select) {
                // Here the "0" is added to arrResult before counter moves, while the confirm
                // handler adds it after; the list ends up with the same content either way.
                arrResult.add(String.valueOf(0));

                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", arrCount.toString() + "");
                Log.e("arrResult::", arrResult.toString() + "");
                // imgChange records the timed-out answer before it clears ticks and the flags.
                imgChange(counter);

            } else {

                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", arrCount.toString() + "");
                Log.e("arrResult::", arrResult.toString() + "");
                imgChange(counter);

            }
        } else {
            // With timeoutMark set, this records "[0, 0]" for question 40, and then the quiz
            // leaves through onBackPressed.
            setAnswerIntoArraylist();

            onBackPressed();
        }
    }

    /**
     * Moves the screen to question counter. The order matters: the previous question's answer
     * must be written to yourAnswers before ticks and the option flags are cleared.
     */
    public void imgChange(int counter) {

        // setAnswerIntoArraylist builds its entry from ticks, not tickCount, so clearing tickCount
        // first does not change what is recorded.
        tickCount = 0;

        // Appends exactly one yourAnswers entry for the question being left, which keeps
        // yourAnswers aligned by index with dataResultAnswer.
        setAnswerIntoArraylist();

        // Cleared only after the answer is recorded, so the new question starts with no ticks and
        // all four flags false.
        ticks.clear();
        ticked1 = false;
        ticked2 = false;
        ticked3 = false;
        ticked4 = false;
        // Clearing select means the next advance, by confirm or timeout, takes the branch that
        // appends "0" to arrResult.
        select = false;
        try {
            is = DataManager.open(Level28.this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // counter is at most 40 here, so the label runs from "2/40" to "40/40".
        txtNoOfQue.setText(counter + "/40");

        // Plays the new question's sound and shows its option slots. changeOptions handles
        // questions 2 to 40, which covers every value counter reaches here.
        changeOptions(counter);

    }

    /**
     * Creates a new player for question counter and starts it. The volume is 1.0 or 0.0 depending
     * on isVolumeEnabled, so a muted user still advances through the sounds silently.
     */
    public void playSound(int counter) {
        // Releasing the previous player first means this activity holds at most one MediaPlayer at
        // a time.
        if (player != null)
            player.release();
        player = new MediaPlayer();
        // isVolumeEnabled comes from the base class. The player is created and plays either way;
        // only its volume changes.
        if (isVolumeEnabled()) {
            player.setVolume(1.0f, 1.0f);
        } else {
            player.setVolume(0.0f, 0.0f);
        }
        try {
            player.stop();
            // Counter 7, for example, builds "a28/7.mp3", which DataManager.getCompletePath turns
            // into a full path. If that call throws IOException, fileName keeps the relative path.
            fileName = "a" + LEVEL + "/" + counter + ".mp3";
            fileName = DataManager.getCompletePath(Level28.this, fileName, LEVEL);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Errors from setDataSource and prepare are caught and dropped, so execution reaches
        // start() whether or not the source loaded.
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
     * Turns the selections in ticks into one yourAnswers entry, in the same format as
     * dataResultAnswer.
     */
    public void setAnswerIntoArraylist() {
        // Reset here as well, so the next question's selections count from zero.
        tickCount = 0;

        // A timeout overrides any partial selection: "[0, 0]" is recorded. timeoutMark is reset so
        // the next question is judged on its own.
        if (timeoutMark == TIME_PER_QUESTION) {
            yourAnswers.add("[0, 0]");
            Log.e("yourAnswers[]:-", yourAnswers.toString() + "");
            timeoutMark = 0;
        } else {
            // recordedCount counts only questions that were left without a timeout.
            recordedCount++;
            Log.e("recordedCount", recordedCount + "");
            // An empty ticks is stored as "[0, 0]", the same entry a timeout produces.
            if (ticks.size() == 0) {
                yourAnswers.add("[0, 0]");
                Log.e("yourAnswers[0]:-", yourAnswers.toString() + "");
            } else if (ticks.size() == 1) {
                // A single choice is padded with 0, e.g. ticks = ["2"] gives "[2, 0]", so it
                // matches single-answer entries such as dataResultAnswer's "[2, 0]".
                String s = "[" + ticks.get(0) + ", 0" + "]";
                yourAnswers.add(s);
                Log.e("yourAnswers*", yourAnswers.toString() + "");

            } else if (ticks.size() == 2) {
                // The two choices keep the order they have in ticks.
                String s = "[" + ticks.get(0) + ", " + ticks.get(1) + "]";
                yourAnswers.add(s);
                Log.e("yourAnswers*", yourAnswers.toString() + "");

            } else if (ticks.size() >= 3) {
                // Three or four choices, e.g. ["1", "2", "4"], give "[1, 2, 4]", the form used for
                // the three- and four-answer entries.
                String s = ticks.toString();
                yourAnswers.add(s);
                Log.e("yourAnswers*", yourAnswers.toString() + "");

            }
        }
    }

    public void notSelectedAnswerPopup() {
        // Shown when confirm is pressed with nothing ticked. The dialog has no title and a
        // transparent background, back can dismiss it, and its OK button only closes it.
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView txtMssgSelect = dialog.findViewById(R.id.txtMssgSelection);

        // Fixed French instruction text: choose the answer and press the green button to confirm
        // it, or the red one to cancel it.
        String chTxtMessage = "Choisissez la r\u00e9ponse et cliquez sur le bouton vert pour confirmer la r\u00e9ponse. Le rouge pour annuler la r\u00e9ponse";
        txtMssgSelect.setText(chTxtMessage);

        Button dialogButtonOk = dialog.findViewById(R.id.buttonOk);
        dialogButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialog.show();
        // The width is set after show(), so the dialog spans the screen width while its height
        // wraps the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Prepares question pos. Each branch stops the current player, plays that question's sound
     * through playSound, shows the unanswered slots the question uses and hides all answered
     * slots. Values outside 2 to 40 match no branch and leave the sound and slots unchanged. The
     * layouts must cover the answer key: every question whose dataResultAnswer entry uses option 3
     * or 4 shows that slot here.
     */
    public void changeOptions(int pos) {
        // Two-option layout, slots 1 and 2. Question 2's answer, "[1, 0]", lies within that range.
        if (pos == 2) {
            // stop() runs first; playSound then releases this player and creates the next one.
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 3) {
            // Four-option layout, needed because question 3's answer "[2, 3]" uses slot 3.
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 4) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 5) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 6) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 7) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 8) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 9) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 10) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 11) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 12) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 13) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 14) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 15) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 16) {
            // Question 16 takes three correct options, "[1, 2, 4]", so all four slots are shown.
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 17) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 18) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 19) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 20) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 21) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 22) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 23) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 24) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 25) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 26) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 27) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 28) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 29) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 30) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 31) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 32) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 33) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 34) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            // Three-option layout, like question 9.
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 35) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 36) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 37) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 38) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 39) {
            player.stop();
            playSound(pos);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (pos == 40) {
            // Last branch. The quiz ends on the next confirm or timeout without calling
            // changeOptions again.
            player.stop();
            playSound(pos);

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
     * Shares message as plain text through the system chooser, which shows the fixed title string
     * given here.
     */
    public void shareMain() {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "" + message);
        startActivity(Intent.createChooser(sharingIntent, "شارك تطبيق تعليم السياقة على:"));
    }

    private void ratePopUp() {
        // onPause is called directly before the dialog is built.
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);

        ImageView imgBtnCancel = dialogRate.findViewById(R.id.deleteRate);
        Button btnRate = dialogRate.findViewById(R.id.rateButton);

        imgBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In quiz mode, where position is 0, closing the dialog restarts countDownTimer.
                // In review mode no countdown was started, so the dialog is only dismissed.
                if (position == 0) {
                    dialogRate.dismiss();
                    countDownTimer.start();

                } else {
                    dialogRate.dismiss();
                }

            }
        });
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                dialogRate.dismiss();
            }
        });

        dialogRate.show();
        dialogRate.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Undoes the current selection. tickCount holds how many options are selected (1 to 4), and the
     * branch matching tickCount and the set of ticked flags resets those options. If they disagree,
     * nothing changes.
     */
    @Override
    protected void funClearAnserCondition() {
        // With one option selected, only the last element of ticks is dropped, and only when ticks
        // is non-empty.
        if (tickCount == 1) {
            //*******  if only one option is SELECTED  *******//
            if (ticked1) {
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", ticks.toString() + "");
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ticked1 = false;
                    tickCount = 0;
                }
            } else if (ticked2) {
                // Reached only when ticked1 is false. The flags are tested in order 1 to 4, and
                // the first true one is reset even if another is also set.
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", ticks.toString() + "");
                    ticked2 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            } else if (ticked3) {
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", ticks.toString() + "");
                    ticked3 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            } else if (ticked4) {
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", ticks.toString() + "");
                    ticked4 = false;
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            }
        } else if (tickCount == 2) {
            //========  Two SELECTED  ========
            if (ticked1 && ticked2) {
                // With two or more selected, ticks is emptied completely rather than trimmed, and
                // every selected option goes back to unanswered.
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", ticks.toString() + "");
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
                    // The six two-flag branches cover every pair; the first pair that matches is
                    // reset.
                    ticks.clear();
                    Log.e("ticks*", ticks.toString() + "");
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
                    Log.e("ticks*", ticks.toString() + "");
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
                    Log.e("ticks*", ticks.toString() + "");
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
                    Log.e("ticks*", ticks.toString() + "");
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
                    Log.e("ticks*", ticks.toString() + "");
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
            //========  three SELECTED  ========
            if (ticked1 && ticked2 && ticked3) {
                // The four three-flag branches cover every trio. With tickCount 3 the first
                // matching trio is reset, and a fourth flag that is also true stays set.
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", ticks.toString() + "");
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
                    Log.e("ticks*", ticks.toString() + "");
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
                    Log.e("ticks*", ticks.toString() + "");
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
                    Log.e("ticks*", ticks.toString() + "");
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
            //******* four OPTIONS SELECTED  *********//
            if (ticked1 && ticked2 && ticked3 && ticked4) {
                if (ticks.size() > 0) {
                    // All four options go back to unanswered and tickCount returns to 0, leaving
                    // the question as it was before any tap.
                    ticks.clear();
                    Log.e("ticks*", ticks.toString() + "");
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
     * Fills the answer key in question order, five per group. Single answers are padded with 0, so
     * question 1 is "[2, 0]", while questions 16 and 18 take three options. Each entry must match
     * the slots setCorrectAnser marks for the same question and the slots changeOptions shows.
     */
    public void correctAnswersOfQue() {
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 0]");

        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");

        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[4, 0]");
        dataResultAnswer.add("[2, 3]");

        dataResultAnswer.add("[1, 2, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 3, 4]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 0]");

        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 0]");

        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");

        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 4]");

        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 0]");
    }

    /**
     * Review display for question pos. It loads the question's image and label, hides every
     * unanswered slot, shows the answered slots of its correct options and locks them through
     * optionDisable. Each branch mirrors dataResultAnswer; pos 3, for example, shows slots 2 and 3
     * for "[2, 3]". The closing call passes the field position rather than pos, and onCreate
     * passes position as pos, so both hold the same question.
     */
    private void setCorrectAnser(int pos) {

        // Same image path rule as quiz mode: pos 7, for example, opens "s28/7.class2".
        try {
            is = DataManager.open(Level28.this, "s" + LEVEL + "/" + pos + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The label shows the reviewed question; pos 7 gives "7/40".
        txtNoOfQue.setText(pos + "/40");


        // Question 1 marks slot 2, matching "[2, 0]" at index 0.
        if (pos == 1) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            // optionDisable runs in every branch, so each reviewed question is locked and shows
            // reviewBar.
            optionDisable();

        } else if (pos == 2) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 3) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 4) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (pos == 5) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 6) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 7) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 8) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 9) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 10) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 11) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 12) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 13) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (pos == 14) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (pos == 15) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 16) {

            // Question 16 marks three slots, 1, 2 and 4, for "[1, 2, 4]".
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (pos == 17) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 18) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            // Question 18 marks slots 2, 3 and 4 for "[2, 3, 4]".
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (pos == 19) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 20) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 21) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 22) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 23) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 24) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (pos == 25) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 26) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 27) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 28) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 29) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 30) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 31) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 32) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 33) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (pos == 34) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 35) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (pos == 36) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 37) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (pos == 38) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (pos == 39) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (pos == 40) {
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
        //listener for setting current answer to array List
        afterSettingCurrentAnswer(LEVEL, position, dataResultAnswer);
    }

    /**
     * Hands the current player to the base class. It is null until playSound has run, which the
     * review path in onCreate does not do.
     */
    @Override
    protected MediaPlayer getMediaPlayer() {
        return player;
    }

    /**
     * Locks the options and swaps the bottom bar: controlsBar is hidden and reviewBar is
     * shown in its place.
     */
    private void optionDisable() {
        // Disables all eight option views, so taps in review mode cannot change the displayed
        // answer.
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
     * Builds the same instruction dialog as notSelectedAnswerPopup, but from the context passed in
     * rather than ctMain.
     */
    public void selectAnserPop(Context context, final CountDownTimer countDownTimer, final MediaPlayer player) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView txtMssgSelect = dialog.findViewById(R.id.txtMssgSelection);
        String chTxtMessage = "Choisissez la r\u00e9ponse et cliquez sur le bouton vert pour confirmer la r\u00e9ponse. " +
                "Le rouge pour annuler la r\u00e9ponse";
        txtMssgSelect.setText(chTxtMessage);

        Button dialogButtonOk = dialog.findViewById(R.id.buttonOk);
        dialogButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the current player. playSound released each earlier one.
        if (player != null) {
            // stop() comes before release(), the order MediaPlayer expects when freeing a started
            // player.
            player.stop();
            player.release();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key and the end of the quiz both come here. The answer key, the answers
        // recorded so far and the level label go to onBackPress.
        onBackPress(dataResultAnswer, yourAnswers, strLevel);
    }

    /**
     * Runs each answer-key entry through the selection and advance logic, as if the entry had been
     * ticked and then confirmed.
     */
    private void testing() {
        for (String str : dataResultAnswer) {
            // Strips the brackets and splits on commas, so "[2, 3]" becomes "2" and " 3", which
            // are trimmed to 2 and 3. A padding 0 matches no branch and is skipped.
            str = str.replace("[", "").replace("]", "");
            String[] ansArr = str.split(",");

            try {
                for (String s : ansArr) {
                    s = s.trim();
                    int n = Integer.parseInt(s);

                    if (n == 1) {

                        ticked1 = true;
                        // Setting select means the advance below takes the branch that adds no "0"
                        // to arrResult.
                        select = true;
                        tickCount++;
                        arrResult.add(ONE);
                        ticks.add(ONE);

                    } else if (n == 2) {
                        tickCount++;
                        ticked2 = true;
                        select = true;
                        arrResult.add(TWO);
                        ticks.add(TWO);

                    } else if (n == 3) {
                        tickCount++;
                        ticked3 = true;
                        select = true;
                        arrResult.add(THREE);
                        ticks.add(THREE);
                    } else if (n == 4) {
                        tickCount++;
                        ticked4 = true;
                        select = true;
                        arrResult.add(FOUR);
                        ticks.add(FOUR);
                    }
                }

                if (ticked1 || ticked2 || ticked3 || ticked4) {
                    // Same size rule as the confirm handler: advance while arrCount has at most 39
                    // entries, and record the last answer at 40.
                    if (arrCount.size() <= 39) {

                        if (!select) {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            arrResult.add(String.valueOf(0));

                            imgChange(counter);

                        } else {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            imgChange(counter);

                        }
                    } else if (arrCount.size() == 40) {
                        // Unlike the confirm handler, this records the last answer but does not
                        // leave the screen.
                        setAnswerIntoArraylist();
                    }
                } else if (!ticked1 && !ticked2 && !ticked3 && !ticked4) {
                    notSelectedAnswerPopup();
                }

            } catch (Exception e) {
                // A part that is not a number throws NumberFormatException, which is caught here,
                // and the loop moves on to the next entry.
                e.printStackTrace();
            }
        }
    }
}
