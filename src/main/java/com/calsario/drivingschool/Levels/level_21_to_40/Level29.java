/*
 * Runs one 40-question multiple-choice quiz level as an Android activity, reading each question's
 * picture and sound from the level's assets through DataManager. When the intent extra "pos" is 0
 * it is a timed quiz. counter and arrCount track the question on screen, while the base class's
 * ticks, ticked flags and tickCount hold the current picks; the confirm button or a timeout
 * records them into yourAnswers through imgChange before the next question loads. When "pos" is
 * above 0 it shows that single question with its correct options revealed and locked. After
 * question 40, onBackPressed hands the answer key and the recorded answers to onBackPress in the
 * base class.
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
import java.util.Arrays;
import java.util.List;

public class Level29 extends LevelBaseActivity {
    /**
     * getSimpleName gives "Level29", and removing "Level" leaves "29". This string names the asset
     * folders, for example "s29/3.class2" for the third picture and "a29/3.mp3" for its sound. It
     * is also the key passed to DataManager, afterSettingCurrentAnswer and the base class through
     * getLevel.
     */
    private static final String LEVEL = Level29.class.getSimpleName().replace("Level", "");
    /**
     * Body text that shareMain places in the share intent.
     */
    String message;
    /**
     * Holds the activity itself and is set first thing in onCreate. Every dialog here is built on
     * it, so it has to be assigned before any popup or tap handler can run.
     */
    Context ctMain;
    /**
     * counter starts at 1, the first question. timeoutMark is 35 only between a timeout and the
     * next recorded answer.
     */
    int counter = 1, position, recordedCount = 0, timeoutMark = 0;
    /**
     * The MediaPlayer for the current question's sound. playSound releases the previous instance
     * before creating a new one, changeOptions stops it before asking for the next sound, and
     * onDestroy stops and releases the last one. It stays null until playSound first runs.
     */
    MediaPlayer player;
    /**
     * Stream for the picture most recently opened through DataManager. Each loader decodes it and
     * closes it straight away, so it is only meaningful between those two steps.
     */
    InputStream is;
    private AdView mAdView;
    /**
     * Read at confirm and at timeout. When it is false, a "0" is appended to arrResult for the
     * question being left. imgChange sets it back to false for each new question, and within this
     * file only testing sets it to true.
     */
    boolean select;
    ArrayList<String> yourAnswers = new ArrayList<>();//selected answers of each question
    /**
     * Answer key, filled once in onCreate and then handed to afterSettingCurrentAnswer in review
     * mode and to onBackPress on exit.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * One entry per question shown in quiz mode, holding that question's number as text. Its size
     * drives the flow: 1 to 39 means another question follows, 40 means the last question is on
     * screen, and 13 triggers an interstitial on confirm.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);
    /**
     * strImageAll and strLevel come from the intent extras; strLevel is shown in the header and
     * passed to onBackPress. fileName holds the sound path built in playSound, and value is
     * declared alongside them.
     */
    String strImageAll, strLevel, fileName, value;
    /**
     * Length of one question's countdown in milliseconds, TIME_PER_QUESTION times 1000. Both
     * startTimer and setProgressBarValues reset it to that value before each use, so no shorter
     * value carries over between questions.
     */
    private long timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;

    /**
     * Hook run by the base class setup. It wires the back arrow and the question picture, then
     * prepares the option images for question 1. changeOptions has no branch for question 1, so
     * question 1's two-option layout is set here instead.
     */
    @Override
    protected void afterInitId() {
        // The back arrow takes the same exit path as the system back key, so the answers recorded
        // so far go to onBackPress.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //tapping the question image shows the answer instructions
        imgQue.setOnClickListener(new View.OnClickListener() {
            // A tap on the question picture opens the instruction dialog. It does not record or
            // change any selection.
            @Override
            public void onClick(View v) {
                // Passes the current timer and player together with ctMain, which must already be
                // set by onCreate.
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });

        // All answered (ticked) images start hidden, so no option appears picked on the first
        // question.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

        // Only the first two unanswered images are shown, because question 1 offers two options;
        // its key entry "[1, 0]" picks the first.
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class onCreate runs first, so whatever it sets up exists before this level
        // reads any views.
        super.onCreate(savedInstanceState);
        // Stored before any dialog or listener can use it as a Context.
        ctMain = this;
        getSupportActionBar().hide();

        //load the correct answers of the questions
        correctAnswersOfQue();
        // Empties arrCount and arrResult only when both already hold entries, so the quiz counts
        // start from zero. The answer key loaded just above is not touched here.
        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }
        // strImageAll and "level" are plain extras. "level" becomes the header text and is later
        // passed to onBackPress.
        strImageAll = getIntent().getStringExtra("strImageAll");
        // "pos" selects the mode. 0, which is also the default when the extra is missing, starts
        // the quiz; 1 to 40 opens review of that one question.
        position = getIntent().getIntExtra("pos", 0);
        strLevel = getIntent().getStringExtra("level");
        // Runs the base class view setup before txtHead, img, the option images and the bars are
        // used below. This is also where afterInitId gets its chance to run.
        initId();
        // Requests the banner ad once per activity start, in both modes.
        bannerAdMob();

        //show level in the header
        txtHead.setText(strLevel);

        // Review mode shows one question with its correct options and starts no countdown or sound
        // in this file.
        if (position > 0) {
            Log.e("yourAnswersFromGridAns", "" + yourAnswers.toString());
            Log.e("c:-", "" + position);

            // Stops a countdown and a sound only when both exist. In a fresh activity player is
            // still null at this point, so the && condition skips the block.
            if (countDownTimer != null && player != null) {
                countDownTimer.cancel();
                player.stop();
            }
            // setCorrectAnser loads the picture for that question number, reveals and locks its
            // correct options, then passes control to afterSettingCurrentAnswer.
            setCorrectAnser(position);

        } else {
            // Registers question 1 in arrCount. From here on arrCount.size() equals the number of
            // the question on screen, because every advance adds counter + 1 right after
            // incrementing counter.
            arrCount.add(String.valueOf(counter));
            Log.e("arrCount::", "" + arrCount.toString());

            // Starts the countdown first, then resets the option images through the base class
            // helpers. Question 1's sound and picture are loaded last.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            // Plays "a29/1.mp3" resolved through DataManager; later questions get their sound from
            // changeOptions.
            playSound(counter);

            // DataManager.open returns a stream for the level asset, BitmapFactory decodes it, and
            // the stream is closed before the bitmap is shown. An IOException only prints a stack
            // trace and leaves the ImageView as it was.
            try {
                is = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // counter is still 1 here on a fresh start, so the header reads "1/40".
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/" + "40");
            } else if (counter > 40) {
                counter = counter - 1;
                txtNoOfQue.setText(counter + "/" + "40");
            }
        }

        //method call button
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When arrCount holds 13 entries, that is on question 13, a confirm tap shows an
                // interstitial if one is ready. Otherwise it starts loading one. The same happens
                // at a size of 60.
                if (arrCount.size() == 13 || arrCount.size() == 60) {
                    if(!LayerRev.showInterstitialAd()){
                        LayerRev.loadInterstitialAd(Level29.this);
                    }
                }

                // Any pick cancels the running countdown and starts a new one, so the next
                // question gets the full TIME_PER_QUESTION. With nothing picked the timer keeps
                // running and only the popup below appears.
                if (ticked1 || ticked2 || ticked3 || ticked4) {
                    countDownTimer.cancel();
                    startTimer();
                }

                // With no option ticked the question is not recorded and nothing advances; the
                // user just sees the instruction popup.
                if (!ticked1 && !ticked2 && !ticked3 && !ticked4) {
                    notSelectedAnswerPopup();
                } else if (ticked1 || ticked2 || ticked3 || ticked4) {
                    // arrCount.size() is the question on screen, so sizes 1 to 39 advance and 40
                    // finishes. For example, on question 39 the size is 39: counter becomes 40,
                    // "40" is added, and imgChange(40) records question 39 and shows question 40.
                    // The next confirm then takes the size-40 branch.
                    if (arrCount.size() <= 39) {
                        // Both branches advance in the same way. The only difference is that when
                        // select is false, a "0" goes into arrResult for the question being left.
                        if (!select) {
                            counter = counter + 1;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());

                            // arrResult grows by one "0" per such confirm; the lists count
                            // different things, so this order against arrCount does not matter.
                            arrResult.add(String.valueOf(0));

                            Log.e("arrResult::", "" + arrResult.toString());
                            // imgChange records the question just left, counter - 1, before it
                            // loads question counter. Incrementing counter first is what makes the
                            // new picture and sound match.
                            imgChange(counter);
                        } else {
                            counter = counter + 1;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            Log.e("arrResult::", "" + arrResult.toString());
                            imgChange(counter);
                        }
                    } else if (arrCount.size() == 40) {
                        // On the last question nothing advances, so the 40th entry is added to
                        // yourAnswers here directly. That gives onBackPress one entry per
                        // question.
                        setAnswerIntoArraylist();
                        // Leaves through the same exit as the back key, handing the key and the
                        // answers on.
                        onBackPressed();
                    }
                }
            }
        });

        //Call Ad on first interstitial
        if (getIntent().getIntExtra("pos", 0) <= 0) {
            // In quiz mode, that is with "pos" missing or 0, an interstitial is offered once at
            // start, or loaded if none is ready. Review screens skip it.
            if(!LayerRev.showInterstitialAd()){
                LayerRev.loadInterstitialAd(this);
            }
        }
    }

    /**
     * Gives the base class this level's folder key, "29".
     */
    protected String getLevel(){
        return LEVEL;
    }

    //admob add
    public void bannerAdMob() {

        // The banner is looked up by id. When the base class reports it hidden, the method returns
        // before any ad request is built.
        mAdView = findViewById(R.id.adView);
        // Returning here leaves mAdView without a request or a listener.
        if (isBannerAdHidden(mAdView))
            return;

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        // The listener is attached after loadAd. Its callbacks do nothing except onAdOpened, which
        // passes on to the default behaviour, so ad events do not change the quiz state.
        mAdView.setAdListener(new AdListener() {
            public void onAdClosed() {
            }

            public void onAdFailedToLoad(int errorCode) {
            }

            public void onAdLeftApplication() {
            }

            public void onAdOpened() {
                super.onAdOpened();
            }

            public void onAdLoaded() {
            }
        });
    }
    //end Admob Add

    //time count method
    public void startTimer() {
        // Resets the duration and fills the progress bar. Bar values are in whole seconds, with
        // max and current both set to TIME_PER_QUESTION, so the bar starts full.
        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
        // The cast binds to the long before the division, so 35000 ms becomes 35000 and then 35.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

        // Each call builds a new timer that ticks every 1000 ms and stores it in the shared
        // countDownTimer field. The confirm handler cancels the old one before calling this, so a
        // single timer drives the bar.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 34500 ms left shows 34 and the bar falls
                // one step per second.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When time runs out, the question is recorded and the quiz advances as if it had
                // been confirmed.
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }

    /**
     * Runs when the countdown reaches zero and moves on as if the question had been confirmed.
     * Setting timeoutMark to 35 makes setAnswerIntoArraylist record "[0, 0]", even if options were
     * picked. The same countDownTimer is started again for the next question.
     */
    private void setProgressBarValues() {
        // Puts the duration and the bar back to full for the next question before anything is
        // recorded.
        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // With 35000 ms this sets timeoutMark to 35, which equals TIME_PER_QUESTION, the value
        // setAnswerIntoArraylist compares against. It has to be set before imgChange or
        // setAnswerIntoArraylist run below.
        timeoutMark = (int) timeCountInMilliSeconds / 1000;
        Log.e("timeoutMark::-", "" + timeoutMark);
        // Restarts the same timer object instead of creating a new one, so the next question is
        // timed from full again.
        countDownTimer.start();
        // Same size test as the confirm handler. With 39 or fewer entries it moves on to the next
        // question; with 40 the last question is recorded as "[0, 0]" and the activity exits.
        if (arrCount.size() <= 39) {
            if (!select) {
                // Here select is false whenever no code in this file set it, so a timeout normally
                // adds a "0" to arrResult just as an unpicked confirm would.
                arrResult.add(String.valueOf(0));
                counter = counter + 1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            } else {
                // With select true nothing goes into arrResult; counter and arrCount still advance
                // together.
                counter = counter + 1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            }
        } else {
            // On the last question timeoutMark is still 35 at this point, so the entry written is
            // "[0, 0]", and then the activity leaves.
            setAnswerIntoArraylist();
            onBackPressed();
        }
    }

    //next image or question or chnaged image from array answer arraylist
    public void imgChange(int a) {
        // tickCount counts selections and applies only to the question on screen, so it starts
        // again at 0.
        tickCount = 0;
        // Must run before ticks.clear(): it copies the selections of the question being left into
        // yourAnswers, so clearing first would record every question as "[0, 0]".
        setAnswerIntoArraylist();
        ticks.clear();

        // All four ticked flags are cleared so the new question starts with nothing picked;
        // changeOptions then resets which option images are visible.
        ticked1 = false;
        ticked2 = false;
        ticked3 = false;
        ticked4 = false;

        // Cleared with the flags, so the next confirm or timeout adds a "0" to arrResult unless
        // something sets select again.
        select = false;
        // Loads picture a in the same way as onCreate; a failed open only prints a stack trace and
        // keeps the previous picture.
        try {
            is = DataManager.open(this, "s" + LEVEL + "/" + a + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Header shows the new question number, for example "12/40".
        txtNoOfQue.setText(a + "/" + "40");
        // Besides laying out the option images, this stops the previous sound and plays question
        // a's sound.
        changeOptions(a);
    }

    //play sound method with the quetion play button
    public void playSound(int que) {
        // Releasing the old instance first means only one MediaPlayer exists at a time. A new one
        // is created for every question.
        if (player != null)
            player.release();
        player = new MediaPlayer();
        // Muting sets the volume to 0 instead of skipping playback, so the player goes through the
        // same prepare and start steps either way.
        if (isVolumeEnabled())
            player.setVolume(1, 1);
        else
            player.setVolume(0, 0);
        try {
            player.stop();
            // For question 7 this builds "a29/7.mp3". DataManager.getCompletePath then turns it
            // into the path handed to setDataSource.
            fileName = "a" + LEVEL + "/" + que + ".mp3";
            // If getCompletePath throws, fileName keeps the relative "a29/<que>.mp3" and the stack
            // trace is printed.
            fileName = DataManager.getCompletePath(this, fileName, LEVEL);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        try {
            // Errors from setDataSource and prepare are caught and ignored, and start is still
            // called afterwards.
            player.setDataSource(fileName);
        } catch (IllegalArgumentException | IllegalStateException e) {

        } catch (IOException e) {

        }
        try {
            // prepare is the synchronous MediaPlayer call, so when it succeeds the player is ready
            // before start on the next step.
            player.prepare();
        } catch (IllegalStateException e) {

        } catch (IOException e) {

        }
        player.start();
    }

    //record the selected answers of the question
    public void setAnswerIntoArraylist() {
        // Appends exactly one entry to yourAnswers for the question being left. The entry uses the
        // same "[a, b]" text form as dataResultAnswer, so the two lists line up entry by entry.
        tickCount = 0;
        // timeoutMark equals 35 only right after setProgressBarValues, that is when the 35-second
        // countdown ran out. The question is then recorded as "[0, 0]" whatever ticks holds, and
        // timeoutMark goes back to 0 so the next question is judged on its own selections.
        if (timeoutMark == TIME_PER_QUESTION) {
            yourAnswers.add("[0, 0]");
            Log.e("yourAnswers[]:-", yourAnswers.toString());
            timeoutMark = 0;
        } else {
            // recordedCount counts only the entries not caused by a timeout, and it is only
            // written to the log.
            recordedCount = recordedCount + 1;
            Log.e("recordedCount", "" + recordedCount);
            // Entries are written in the order the options were picked, padded with a 0 when only
            // one option was chosen. For example ticks = ["2"] gives "[2, 0]", ticks = ["1", "4"]
            // gives "[1, 4]", and three picks such as ["1", "2", "3"] give "[1, 2, 3]" with no
            // padding.
            if (ticks.size() == 0) {
                yourAnswers.add("[0, 0]");
                Log.e("yourAnswers[0]:-", yourAnswers.toString());
            } else if (ticks.size() == 1) {
                // Builds the one-pick form by hand, with a 0 as the second item so it lines up
                // with key entries such as "[2, 0]".
                String answer = "[" + ticks.get(0) + ", " + 0 + "]";
                yourAnswers.add(answer);
                Log.e("yourAnswers*", yourAnswers.toString());
            } else if (ticks.size() == 2) {
                String answer = "[" + ticks.get(0) + ", " + ticks.get(1) + "]";
                yourAnswers.add(answer);
                Log.e("yourAnswers*", yourAnswers.toString());
            } else if (ticks.size() >= 3) {
                // ArrayList.toString joins the items with ", " inside square brackets, which is
                // the same text form as the key.
                String answer = ticks.toString();
                yourAnswers.add(answer);
                Log.e("yourAnswers*", yourAnswers.toString());
            }
        }
    }

    //pop up method
    public void notSelectedAnswerPopup() {
        // Built on ctMain, which onCreate sets before any tap can reach this method.
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fully transparent window background lets the popup layout draw its own shape without
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Uses the same popup layout as selectAnserPop, with the message text replaced below.
        dialog.setContentView(R.layout.select_answer_popup);
        // The back key can also close it, in addition to the OK button.
        dialog.setCancelable(true);
        TextView tv = dialog.findViewById(R.id.txtMssgSelection);
        tv.setText("Choisissez la réponse et cliquez sur le bouton vert pour confirmer la réponse. Le rouge pour annuler la réponse");
        // OK only dismisses the dialog; the countdown and the current selection are left as they
        // were.
        Button dialogButton = dialog.findViewById(R.id.buttonOk);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The window size is set after show so the popup spans the screen width while its height
        // follows the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //with this code change option with the quetion
    public void changeOptions(int a) {
        // Questions 2 to 40 each have a branch. Every branch stops the current sound, plays that
        // question's sound, shows its unanswered option images and hides all answered ones.
        // Questions 4, 9, 10, 14, 15, 18, 20, 21, 27, 29, 31, 32, 35 and 38 get two options,
        // question 3 alone gets three, and the rest get four. Any other number, including 1,
        // changes nothing and plays no sound.
        if (a == 2) {
            // Stopping first keeps the old sound from overlapping while playSound swaps in a new
            // player.
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 3) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 4) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 5) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 6) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 7) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 8) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 9) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 10) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 11) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 12) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 13) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 14) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 15) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 16) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 17) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 18) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 19) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 20) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 21) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 22) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 23) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 24) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 25) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 26) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 27) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 28) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }else if (a == 29) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }else if (a == 30) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 31) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }else if (a == 32) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 33) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 34) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if (a == 35) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 36) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 37) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 38) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (a == 39) {
            player.stop();
            playSound(a);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if (a == 40) {
            player.stop();
            playSound(a);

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

    //share
    public void shareMain() {
        // Builds a plain-text ACTION_SEND intent and lets the system chooser pick the target app.
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The string concatenation turns message into text, even if it holds no value yet.
        String shareBody = "" + message;
        intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        // The chooser shows its title text above the list of apps that accept plain text.
        startActivity(Intent.createChooser(intent, "شارك تطبيق تعليم السياقة على:"));
    }

    // Rate pop method
    private void ratePopUp() {
        // Calls onPause on the activity directly before the rate dialog is built.
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);
        ImageView deleteRate = dialogRate.findViewById(R.id.deleteRate);
        Button rate = dialogRate.findViewById(R.id.rateButton);

        // The close icon dismisses the dialog. In quiz mode it also restarts the countdown.
        deleteRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position 0 means quiz mode, where a countdown exists to restart. In review mode
                // there is no timer, so the dialog is only dismissed.
                if (position == 0) {
                    dialogRate.dismiss();
                    countDownTimer.start();
                } else {
                    dialogRate.dismiss();
                }
            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent colorIsHere = new Intent(Intent.ACTION_VIEW);
                colorIsHere.setData(Uri.parse("market://details?id=" + getPackageName()));
                startActivity(colorIsHere);
                dialogRate.dismiss();
            }
        });
        // Shown first and then widened to full width with wrapped height, in the same way as the
        // other popups.
        dialogRate.show();
        dialogRate.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //with this method clear ans with clear answer button
    @Override
    protected void funClearAnserCondition() {
        // tickCount counts the options currently selected, and it must match both the number of
        // true ticked flags and ticks.size(). With one option, the last ticks entry is removed.
        // With two to four options, ticks is cleared and every matching flag is reset. If no branch
        // matches, or ticks is empty, nothing changes and tickCount keeps its value.
        if (tickCount == 1) {
            // Only the first true flag, checked in the order 1 to 4, is cleared. Because the
            // single pick is also the last ticks entry, removing the last entry empties ticks.
            if (ticked1) {
                if (ticks.size() > 0) {
                    // Removing by index size - 1 works because the one pick is the only entry.
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", ticks.toString());
                    imgAns1.setVisibility(View.GONE);

                    imgUnAns1.setVisibility(View.VISIBLE);
                    ticked1 = false;
                    tickCount = 0;
                }
            } else if (ticked2) {
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", ticks.toString());
                    ticked2 = false;
                    imgAns2.setVisibility(View.GONE);

                    imgUnAns2.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            } else if (ticked3) {
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", ticks.toString());
                    ticked3 = false;
                    imgAns3.setVisibility(View.GONE);

                    imgUnAns3.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            } else if (ticked4) {
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", ticks.toString());
                    ticked4 = false;
                    imgAns4.setVisibility(View.GONE);

                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            }
        } else if (tickCount == 2) {
            // The six pair branches cover every pair of options. Only the first pair whose two
            // flags are true is cleared, and ticks is emptied completely.
            if (ticked1 && ticked2) {
                if (ticks.size() > 0) {
                    // With two picks, clearing ticks and removing its last entry twice give the
                    // same result, so clear is used.
                    ticks.clear();
                    Log.e("ticks*", ticks.toString());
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
                    Log.e("ticks*", ticks.toString());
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
                    Log.e("ticks*", ticks.toString());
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
                    Log.e("ticks*", ticks.toString());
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
                    Log.e("ticks*", ticks.toString());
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
                    Log.e("ticks*", ticks.toString());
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
            // The four triple branches cover every way of picking three of the four options, and
            // each clears ticks along with its three flags.
            if (ticked1 && ticked2 && ticked3) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", ticks.toString());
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
                    Log.e("ticks*", ticks.toString());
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
                    Log.e("ticks*", ticks.toString());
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
                    Log.e("ticks*", ticks.toString());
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
            // All four options picked: every flag goes back to false and every unanswered image is
            // shown again.
            if (ticked1 && ticked2 && ticked3 && ticked4) {
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*", ticks.toString());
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

    //with this method set question with their answers in arraylist string
    public void correctAnswersOfQue() {
        // Answer key for the 40 questions: entry i belongs to question i + 1, in the same text
        // form that setAnswerIntoArraylist writes into yourAnswers. It must stay in step with
        // setCorrectAnser and changeOptions. For example entry 2 is "[1, 4]": setCorrectAnser(2)
        // shows imgAns1 and imgAns4, and changeOptions(2) offers all four options.
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 3]");
        // Question 6's three-pick answer, written just as ArrayList.toString produces it from
        // ticks.
        dataResultAnswer.add("[1, 2, 3]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        // Question 33's single pick of the third option, padded with a 0 as setAnswerIntoArraylist
        // does for one pick.
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 2]");
    }

    //correct answer options with diagram image
    private void setCorrectAnser(int position) {
        // Loads picture "s29/<position>.class2" in the same way as the quiz; a failed open only
        // prints a stack trace.
        try {
            is = DataManager.open(this, "s" + LEVEL + "/" + position + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);

        } catch (IOException e) {
            e.printStackTrace();
        }
        // The header shows the reviewed question, for example "6/40".
        txtNoOfQue.setText(position + "/" + "40");

        // Each branch hides all unanswered images and shows exactly the answered images listed in
        // that position's key entry, then locks them. For example, position 6 shows options 1, 2
        // and 3, matching "[1, 2, 3]". A position outside 1 to 40 matches no branch, leaving the
        // options and bars unchanged, but the picture and afterSettingCurrentAnswer still run.
        if (position == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            // Locks the options and swaps the bottom bars so the revealed answer cannot be
            // changed.
            optionDisable();

        } else if (position == 2) {
            // Question 2: options 1 and 4, matching "[1, 4]".
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (position == 3) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 4) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 5) {
            // Question 5: options 2 and 3, matching "[2, 3]".
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 6) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (position == 7) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (position == 8) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 9) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 10) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 11) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (position == 12) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 13) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 14) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 15) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 16) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 17) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 18) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 19) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 20) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 21) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 22) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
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
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 24) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 25) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 26) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 27) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 28) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 29) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 30) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }  else if (position == 31) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 32) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 33) {
            // Question 33: only option 3, matching "[3, 0]"; the padding 0 shows nothing.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 34) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }else if (position == 35) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if (position == 36) {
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
        else if (position == 37) {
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
        else if (position == 38) {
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
        else if (position == 39) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 40) {
            // Question 40: options 1 and 2, matching "[1, 2]".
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


        //with this method open dialog box with picture and text after clicking on the main image and clcik with the result button
        afterSettingCurrentAnswer(LEVEL, position, dataResultAnswer);
    }

    /**
     * Lets the base class reach the current player. It is null until playSound has run, which in
     * review mode does not happen in this file.
     */
    protected MediaPlayer getMediaPlayer() {
        return player;
    }

    private void optionDisable() {
        // Disables all eight option images so the review cannot be changed, and swaps the bottom
        // bar controlsBar for reviewBar.
        imgUnAns1.setEnabled(false);
        imgUnAns2.setEnabled(false);
        imgUnAns3.setEnabled(false);
        imgUnAns4.setEnabled(false);

        imgAns1.setEnabled(false);
        imgAns2.setEnabled(false);
        imgAns3.setEnabled(false);
        imgAns4.setEnabled(false);

        // In review, controlsBar is hidden and reviewBar takes its place.
        controlsBar.setVisibility(View.GONE);
        reviewBar.setVisibility(View.VISIBLE);
    }

    //shows the answer instructions when the question image is tapped
    public void selectAnserPop(Context ctMain, CountDownTimer countDownTimer, MediaPlayer player) {
        // Shows the same instruction popup as notSelectedAnswerPopup, built on the Context passed
        // in. Nothing in it cancels the countdown or the sound while it is open.
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView tv = dialog.findViewById(R.id.txtMssgSelection);
        tv.setText("Choisissez la réponse et cliquez sur le bouton vert pour confirmer la réponse. Le rouge pour annuler la réponse");
        Button dialogButton = dialog.findViewById(R.id.buttonOk);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing the dialog leaves the selection, the timer and the sound as they were.
                dialog.dismiss();

            }
        });
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the player only when one was created; in review mode it may still be
        // null.
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    @Override
    public void onBackPressed() {
        // Every exit path goes through here: back, imgBack, the last question being confirmed, and
        // a timeout on the last question. It passes the answer key, the recorded answers and the
        // level label to onBackPress. By then yourAnswers holds one entry for each question left.
        onBackPress(dataResultAnswer, yourAnswers, strLevel);
    }

    //replays the correct answers through the answer flow
    private void testing() {
        // Feeds every answer-key entry through the selection flow as if the user had picked it.
        // "[1, 4]" is stripped and split into "1" and " 4", which are trimmed to 1 and 4; the 0
        // padding matches no branch and is skipped. Each option found sets its ticked flag and
        // select, raises tickCount by one, and is appended to arrResult and ticks.
        for (String strPosi : dataResultAnswer) {
            String string = strPosi;
            string = string.replace("[", "");
            string = string.replace("]", "");
            // Splitting on "," turns "[1, 2, 3]", after the brackets are removed, into "1", " 2"
            // and " 3". That is why each part is trimmed before parsing.
            List<String> positionCheck = Arrays.asList(string.split(","));
            try {
                for (String str : positionCheck) {
                    // A part that is not a number throws NumberFormatException, which the catch
                    // below handles. That entry stops at the bad part and its earlier picks remain
                    // set.
                    int checkAnsPosi = Integer.parseInt(str.trim());

                    if (checkAnsPosi == 1) {
                        ticked1 = true;
                        select = true;
                        tickCount = tickCount + 1;
                        // Each found option is added to both arrResult and ticks, in the order it
                        // appears in the key entry.
                        arrResult.add(ONE);
                        ticks.add(ONE);

                    } else if (checkAnsPosi == 2) {
                        tickCount = tickCount + 1;
                        ticked2 = true;
                        select = true;
                        arrResult.add(TWO);
                        ticks.add(TWO);
                    } else if (checkAnsPosi == 3) {
                        tickCount = tickCount + 1;
                        ticked3 = true;
                        select = true;
                        arrResult.add(THREE);
                        ticks.add(THREE);
                    } else if (checkAnsPosi == 4) {
                        tickCount = tickCount + 1;
                        ticked4 = true;
                        select = true;
                        arrResult.add(FOUR);
                        ticks.add(FOUR);
                    }
                }

                // Advances exactly like the confirm button. imgChange then records the entry and
                // resets the flags, select, tickCount and ticks, so each key entry starts clean.
                if (ticked1 || ticked2 || ticked3 || ticked4) {
                    // Same sizes as the confirm handler. Up to 39 it moves to the next question
                    // through imgChange, which records this entry and clears the selection.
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
                    } else if (arrCount.size() == 40) {
                        // At size 40 the entry is recorded but nothing is cleared, so any later
                        // key entries add onto the same flags and ticks.
                        setAnswerIntoArraylist();
                    }
                } else if (!ticked1 && !ticked2 && !ticked3 && !ticked4) {
                    // Reached for a key entry whose parts are all 0 or not 1 to 4; it shows the
                    // not-selected popup instead of advancing.
                    if (!ticked1 && !ticked2 && !ticked3 && !ticked4) {
                        notSelectedAnswerPopup();
                    }
                }
            } catch (Exception e) {
                // Prints the stack trace and moves on to the next key entry.
                e.printStackTrace();
            }
        }
    }
}
