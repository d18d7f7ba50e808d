/*
 * Runs one level's forty-question timed quiz. When opened with a question number, it instead shows
 * a read-only view of that question's correct options. In quiz mode onCreate shows question 1 and
 * starts a countdown. Each Next press with a pick, and each timeout, takes the same advance step:
 * it bumps counter and arrCount, then calls imgChange, which records the current pick into
 * yourAnswers before loading the next picture, sound and option layout. The pick lives in
 * inherited state (ticks, the four ticked flags and tickCount), which imgChange clears on every
 * advance. After question 40 is recorded, the answers and the fixed key in dataResultAnswer go to
 * onBackPress, while review mode uses setCorrectAnser to mark only the key's options and lock
 * them.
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

/**
 * Fills in hooks inherited from LevelBaseActivity. getLevel gives the asset folder key,
 * afterInitId wires the first screen, getMediaPlayer exposes the current audio and
 * funClearAnserCondition undoes a pick. Per-question content is keyed by the 1-based question
 * number, with pictures at "s40/<n>.class2" and audio at "a40/<n>.mp3". The "40" is LEVEL, the
 * simple class name with "Level" removed.
 */
public class Level40 extends LevelBaseActivity {
    // Level name
    private static final String LEVEL = Level40.class.getSimpleName().replace("Level", "");
    /**
     * Set to this activity in onCreate and used as the Context for every dialog.
     */
    Context ctMain;

    /**
     * The 1-based number of the question on screen in quiz mode. It starts at 1, grows by one on
     * each advance and builds both asset paths and the "n/40" label. Review mode ignores it and
     * uses position instead.
     */
    int counter = 1;
    /**
     * Holds the picture stream most recently opened through DataManager. Every load closes it
     * right after decoding, so no stream stays open from one question to the next.
     */
    InputStream is;
    /**
     * fileName receives the full audio path that playSound resolves for the current question.
     * message is the text that shareMain places in the share intent.
     */
    String fileName, message;
    /**
     * One MediaPlayer per question. playSound releases the previous instance before creating the
     * next, and onDestroy stops and releases the last one. getMediaPlayer hands this same
     * reference to the base class.
     */
    MediaPlayer player;
    /**
     * strImageAll comes from the "strImageAll" extra and strLevel from the "level" extra. strLevel
     * becomes the header text and is passed to onBackPress together with the answers.
     */
    String strImageAll, strLevel;
    /**
     * Counts recordings made through the non-timeout branch of setAnswerIntoArraylist, so a quiz
     * where every question timed out leaves it at 0. The value is only written to the log.
     */
    int recordedCount = 0;
    /**
     * timeoutMark is set to 35 when the timer runs out, and setAnswerIntoArraylist reads it to
     * record that question as unanswered. position is the "pos" intent extra: 0 runs the quiz, and
     * a value from 1 to 40 opens review of that question.
     */
    int timeoutMark = 0, position;
    /**
     * When true, an advance skips the "0" placeholder that is otherwise appended to arrResult for
     * the question being left. In this class only testing sets it true, and imgChange sets it back
     * to false on every advance.
     */
    boolean select;
    /**
     * One formatted entry per recorded question, appended in question order, so index 0 holds
     * question 1 and index 39 holds question 40. Entries use the key's own text form, for example
     * "[2, 0]" or "[1, 3, 4]", so each one lines up with the same index in dataResultAnswer.
     */
    ArrayList<String> yourAnswers = new ArrayList<String>();
    /**
     * Answer key, filled by correctAnswersOfQue at the start of onCreate. Entry i belongs to
     * question i + 1. The 40 is only a starting capacity: the list is empty until that call adds
     * its forty entries.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<String>(40);
    String value;
    /**
     * Banner view looked up in bannerAdMob. It gets no ad request when isBannerAdHidden reports it
     * as hidden.
     */
    private AdView mAdView;
    /**
     * One entry per question shown in quiz mode, each holding that question's number as text, so
     * its size always equals counter. The Next handler and the timeout handler both test this
     * size: 39 or fewer means advance, and 40 means record the last answer and finish. The 39 is a
     * starting capacity, not a limit.
     */
    ArrayList<String> arrCount = new ArrayList<String>(39);
    /**
     * Countdown length in milliseconds, TIME_PER_QUESTION seconds times 1000. startTimer and
     * setProgressBarValues both reset it before using it, so nothing carries over between
     * questions.
     */
    private long timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;

    /**
     * Reports LEVEL, which is "40" because the simple class name "Level40" loses its "Level"
     * prefix. The same key names this level's picture and audio folders and is passed to
     * DataManager.
     */
    @Override
    protected String getLevel() {
        return LEVEL;
    }

    /**
     * Wires the views that initId has just looked up. The back arrow calls onBackPressed, so
     * leaving early still hands the answers recorded so far to onBackPress. Tapping the question
     * picture opens the instructions dialog on ctMain.
     */
    @Override
    protected void afterInitId() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });

        // Question 1 shows only options 1 and 2, both unselected. changeOptions has no branch for
        // question 1, so this is the only place its layout is set; its key entry "[1, 0]" needs
        // just option 1.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);
    }

    /**
     * Chooses the mode from the "pos" extra: a value above zero opens review of that question,
     * while zero or a missing extra starts the quiz at question 1. The key is built first because
     * both review and the final hand-off to onBackPress read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every dialog in this class is built on this context, including selectAnserPop, which
        // receives it as an argument.
        ctMain = Level40.this;
        getSupportActionBar().hide();
        // Must run before setCorrectAnser or onBackPress read dataResultAnswer. The method never
        // clears the list, so calling it a second time would append another 40 entries and shift
        // nothing back.
        correctAnswersOfQue();
        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }
        // A missing "pos" extra defaults to 0, which selects quiz mode. strLevel is read before
        // the header text is set from it.
        strImageAll = getIntent().getStringExtra("strImageAll");
        position = getIntent().getIntExtra("pos", 0);
        strLevel = getIntent().getStringExtra("level");

        // initId supplies every view reference, so it must run before bannerAdMob, before txtHead
        // is written and before any option icon is touched.
        initId();
        bannerAdMob();
        txtHead.setText(strLevel);
        // Review path: no countdown or audio is started here. setCorrectAnser marks the key for
        // the chosen question and, for a question from 1 to 40, swaps the controls bar for the
        // review bar.
        if (position > 0) {
            Log.e("yourAnswersFromGridAns", "" + yourAnswers.toString());
            Log.e("c:-", "" + position);
            // Stops a countdown and sound if both are present before the key is shown; when either
            // reference is null, neither call is made.
            if (countDownTimer != null && player != null) {
                countDownTimer.cancel();
                player.stop();
            }
            // Shows question position with only its correct options marked and every option
            // locked.
            setCorrectAnser(position);
        } else {
            // Seeding arrCount with "1" makes its size equal the question on screen, which the
            // size checks against 39 and 40 rely on later.
            arrCount.add(String.valueOf(counter));
            Log.e("arrCount::", "" + arrCount.toString());
            // Starts question 1's full TIME_PER_QUESTION countdown before its sound and picture
            // are loaded.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            // Plays "a40/1.mp3" through a fresh MediaPlayer created by playSound.
            playSound(counter);
            // Opens "s40/1.class2" through DataManager with the level key, decodes it to a bitmap
            // and closes the stream. On IOException the trace is printed and the picture view is
            // left as it was.
            try {
                is = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // counter is 1 at this point, so the label reads "1/40".
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/" + 40);
            } else {
                if (counter > 40) {
                    counter = counter - 1;
                    txtNoOfQue.setText(counter + "/" + 40);
                }
            }
        }

        // Next button: with nothing picked it only shows the reminder. Otherwise it restarts the
        // countdown and advances, or on question 40 records the last answer and finishes.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Because arrCount's size is the question on screen, an interstitial is tried when
                // Next is pressed on questions 15 and 30, even before the pick is checked. When
                // showInterstitialAd returns false, one is loaded for a later attempt.
                if (arrCount.size() == 15 || arrCount.size() == 30) {
                    if (!LayerRev.showInterstitialAd()) {
                        LayerRev.loadInterstitialAd(Level40.this);
                    }
                }

                // The four ticked flags mark options 1 to 4 as selected. With none set, the press
                // only shows a reminder and the timer keeps running.
                if (!ticked1 && !ticked2 && !ticked3 && !ticked4) {
                    // The reminder dialog leaves counter, arrCount and yourAnswers untouched, so
                    // the same question stays on screen.
                    notSelectedAnswerPopup();
                } else {
                    // Cancels the running countdown and builds a new one, so the next question
                    // starts with the full time rather than whatever was left on this one.
                    if (ticked1 || ticked2 || ticked3 || ticked4) {
                        countDownTimer.cancel();
                        startTimer();
                        // A size of 39 or less means questions 1 to 39. For example, on question
                        // 39 the size is 39: counter becomes 40, arrCount grows to 40, and
                        // imgChange(40) records question 39's pick before showing question 40.
                        if (arrCount.size() <= 39) {
                            if (!select) {
                                counter = counter + 1;
                                arrCount.add(String.valueOf(counter));
                                Log.e("arrCount::", "" + arrCount.toString());
                                // Without select, a "0" is appended to arrResult for the question
                                // being left. When select is true, testing has already added each
                                // picked option to arrResult itself.
                                arrResult.add(String.valueOf(0));
                                Log.e("arrResult::", "" + arrResult.toString());
                                // imgChange records the current pick before clearing it, so
                                // counter must already point at the next question when it is
                                // called.
                                imgChange(counter);
                            } else {
                                counter = counter + 1;
                                arrCount.add(String.valueOf(counter));
                                Log.e("arrCount::", "" + arrCount.toString());
                                Log.e("arrResult::", "" + arrResult.toString());
                                imgChange(counter);
                            }
                        } else {
                            // On question 40 the size is already 40. The pick is stored as the
                            // fortieth entry of yourAnswers, and onBackPressed then hands
                            // everything to onBackPress.
                            if (arrCount.size() == 40) {
                                setAnswerIntoArraylist();
                                onBackPressed();
                            }
                        }
                    }
                }
            }
        });

        // An interstitial is tried when the quiz opens, while review openings skip it. The extra
        // is read again with the same default, so this test matches position being 0 or less.
        if (getIntent().getIntExtra("pos", 0) <= 0) {
            if (!LayerRev.showInterstitialAd()) {
                LayerRev.loadInterstitialAd(Level40.this);
            }
        }
    }


    /**
     * Requests a banner unless isBannerAdHidden reports the view as hidden, in which case it
     * returns before building any request.
     */
    public void bannerAdMob() {
        mAdView = findViewById(R.id.adView);
        if (isBannerAdHidden(mAdView)){
            return;
        }
        // The request registers one device ID through AdRequest.Builder.addTestDevice, so that
        // device is served test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        mAdView.loadAd(adRequest);
        // Every callback is empty apart from onAdOpened calling super, so a failed load leaves the
        // banner area as it is.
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
     * Builds a fresh countdown of TIME_PER_QUESTION seconds that ticks every 1000 ms and stores it
     * in the inherited countDownTimer. The Next handler cancels that reference, and ratePopUp and
     * setProgressBarValues restart it.
     */
    public void startTimer() {
        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;  //35sec
        // The cast applies before the division, so with 35000 ms (int) 35000 / 1000 gives 35. The
        // bar's maximum is therefore counted in seconds, and the bar starts full.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the remaining whole seconds, truncated: 12,400 ms left shows 12 and 900 ms
                // left shows 0.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Time is up: the timeout handler records the question as unanswered and advances
                // or finishes.
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }


    /**
     * Timeout handler. Setting timeoutMark to 35 marks the question as timed out, so
     * setAnswerIntoArraylist records "[0, 0]" for it whatever was selected. The countdown is
     * started again before advancing, so the next question gets its own 35 seconds. On the last
     * question the answer is recorded and the level closes.
     */
    private void setProgressBarValues() {
        // Refills the bar to its full TIME_PER_QUESTION seconds for the question that comes next.
        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;  //35sec
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // Milliseconds divided by 1000 gives exactly TIME_PER_QUESTION, which is the value
        // setAnswerIntoArraylist compares against.
        timeoutMark = (int) timeCountInMilliSeconds / 1000;
        Log.e("timeoutMark::-", "" + timeoutMark);
        // Restarts the existing timer object instead of building a new one as startTimer does.
        countDownTimer.start();
        // Advances like the Next handler but asks for no pick, because time has run out: a
        // question n with n of 39 or less moves to n + 1.
        if (arrCount.size() <= 39) {
            if (!select) {
                arrResult.add(String.valueOf(0));
                counter = counter + 1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                // imgChange calls setAnswerIntoArraylist, which sees timeoutMark, stores "[0, 0]"
                // for the question being left and resets timeoutMark to 0. The next question is
                // then recorded normally.
                imgChange(counter);
            } else {
                counter = counter + 1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            }
        } else {
            // On question 40 a timeout records "[0, 0]" as the last answer and hands the results
            // to onBackPress.
            setAnswerIntoArraylist();
            onBackPressed();
        }
    }


    /**
     * Moves the screen to question counter. The current answer is recorded before ticks is cleared.
     * Reversing those two steps would store every question as "[0, 0]", because an empty ticks
     * formats that way. All selection flags and select are reset so the new question starts with
     * nothing chosen.
     */
    public void imgChange(int counter) {
        // tickCount counts the options picked on the current question and must restart at 0 with
        // it.
        tickCount = 0;
        setAnswerIntoArraylist();
        ticks.clear();
        ticked1 = false;
        ticked2 = false;
        ticked3 = false;
        ticked4 = false;
        select = false;

        // Loads "s40/<counter>.class2", for example "s40/12.class2" for question 12. If opening
        // fails, the previous picture stays on screen while the label and options still move on.
        try {
            is = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // counter here is the parameter, and every caller passes the already-incremented field, so
        // the label shows the new question, for example "12/40".
        txtNoOfQue.setText(counter + "/" + 40);
        // Restarts the audio for the new question and lays out its options as unselected icons.
        changeOptions(counter);
    }


    /**
     * Replaces the current MediaPlayer with one that plays "a40/<counter>.mp3", muted when
     * isVolumeEnabled is false. prepare is the blocking form, so the file is loaded before start
     * begins playback on the calling thread.
     */
    public void playSound(int counter) {
        // Releasing first frees the previous question's player before a new one is made, so only
        // one player holds audio resources at a time.
        if (player != null)
            player.release();
        player = new MediaPlayer();
        // With volume off the player still plays, only at zero volume, so the flow is the same
        // either way.
        if (isVolumeEnabled()) {
            player.setVolume(1.0f, 1.0f);
        } else {
            player.setVolume(0, 0);
        }
        try {
            player.stop();
            // For counter 7 the relative name is "a40/7.mp3". DataManager.getCompletePath turns it
            // into the path that setDataSource opens.
            fileName = "a" + LEVEL + "/" + counter + ".mp3";
            fileName = DataManager.getCompletePath(this, fileName, LEVEL);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Exceptions from setDataSource are caught without any action, and prepare is still
        // attempted afterwards.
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
        // Starts playback of the prepared file. changeOptions calls stop on this player before the
        // next playSound replaces it.
        player.start();
    }


    /**
     * Appends the current question's selection to yourAnswers, in the same shape as the answer key.
     * A timeout (timeoutMark == TIME_PER_QUESTION) gives "[0, 0]" and clears timeoutMark. Otherwise
     * ticks is formatted in pick order: nothing picked gives "[0, 0]", a single pick of 3 gives
     * "[3, 0]", picks 1 then 4 give "[1, 4]", and three picks give "[1, 3, 4]".
     */
    public void setAnswerIntoArraylist() {

        // Resetting tickCount here stops the next question's pick count from starting at the old
        // value.
        tickCount = 0;
        // The timeout check comes first, so a question that ran out of time is stored as "[0, 0]"
        // even when options were ticked.
        if (timeoutMark == TIME_PER_QUESTION) {
            yourAnswers.add("[0, 0]");
            Log.e("yourAnswers[]:-", "" + yourAnswers.toString());
            // timeoutMark is cleared so that only the question that actually timed out is forced to
            // "[0, 0]".
            timeoutMark = 0;
        } else {
            // Only recordings made in this branch are counted; timeouts are not.
            recordedCount = recordedCount + 1;
            Log.e("recordedCount", "" + recordedCount);
            // Nothing picked on a question that did not time out is stored the same way as a
            // timeout, "[0, 0]".
            if (ticks.size() == 0) {
                String str = "[0, 0]";
                yourAnswers.add(str);
                Log.e("yourAnswers[0]:-", "" + yourAnswers.toString());
            } else {
                // A single pick is padded with ", 0]" so it has the two-slot form of key entries
                // such as "[2, 0]".
                if (ticks.size() == 1) {
                    String str = "[" + ticks.get(0) + ", " + "0]";
                    yourAnswers.add(str);
                    Log.e("yourAnswers*", "" + yourAnswers.toString());

                } else if (ticks.size() == 2) {
                    String str = "[" + ticks.get(0) + ", "
                            + ticks.get(1) + "]";
                    yourAnswers.add(str);
                    Log.e("yourAnswers*", "" + yourAnswers.toString());
                } else if (ticks.size() >= 3) {
                    // Three or more picks use the list's own text form, unpadded and in pick
                    // order, as in the key entry "[1, 3, 4]".
                    String str = ticks.toString();
                    yourAnswers.add(str);
                    Log.e("yourAnswers*", "" + yourAnswers.toString());
                }
            }
        }
    }


    /**
     * Shows the instructions dialog. Its window has no title and a transparent background, so the
     * layout's own shape is what appears. It can be cancelled as well as closed with OK.
     */
    public void notSelectedAnswerPopup() {
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView tv = dialog.findViewById(R.id.txtMssgSelection);
        tv.setText("Choisissez la réponse et cliquez sur le bouton vert pour confirmer la réponse. Le rouge pour annuler la réponse");
        Button button = dialog.findViewById(R.id.buttonOk);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The window is sized after show so its width fills the screen while its height wraps the
        // message and button.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * For questions 2 to 40, restarts that question's audio and shows its options as unselected
     * icons, with every selected icon hidden. Any other number matches no branch and changes
     * nothing, which is why afterInitId lays out question 1. Most questions show two options; 3,
     * 6, 8, 9, 11, 17, 18, 19, 25, 26, 27, 30 and 34 to 37 show four, and 16 and 28 show three.
     */
    public void changeOptions(int counter) {
        if (counter == 2) {
            // Stops the current audio, then playSound releases that player and starts this
            // question's file. Every branch repeats this same pair before setting the icons.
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
        } else {
            // Question 3 shows all four options, because its key entry "[4, 0]" needs option 4.
            if (counter == 3) {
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
            } else {
                // Question 4 shows two options; its key entry is "[2, 0]".
                if (counter == 4) {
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
                } else {
                    if (counter == 5) {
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
                    } else {
                        // Question 6 shows four options, because its key entry "[4, 0]" needs
                        // option 4.
                        if (counter == 6) {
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
                        } else {
                            if (counter == 7) {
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
                            } else {
                                // Question 8 shows four options and has two correct ones, "[1,
                                // 4]".
                                if (counter == 8) {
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
                                } else {
                                    // Question 9 shows four options; its key entry "[1, 2]" uses
                                    // the first two.
                                    if (counter == 9) {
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
                                    } else {
                                        if (counter == 10) {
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
                                        } else {
                                            // Question 11 shows four options, with key entry "[1,
                                            // 4]".
                                            if (counter == 11) {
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
                                            } else {
                                                if (counter == 12) {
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
                                                } else {
                                                    if (counter == 13) {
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
                                                    } else {
                                                        if (counter == 14) {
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
                                                        } else {
                                                            if (counter == 15) {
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
                                                            } else {
                                                                // Question 16 is one of two three-option questions:
                                                                // options 1 to 3 are shown and option 4 stays
                                                                // hidden. Its key entry is "[2, 0]".
                                                                if (counter == 16) {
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
                                                                } else {
                                                                    // Questions 17 and 18 both show four options, and
                                                                    // both have the key entry "[2, 3]".
                                                                    if (counter == 17) {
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
                                                                    } else {
                                                                        if (counter == 18) {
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
                                                                        } else {
                                                                            // Question 19 shows four options and needs three
                                                                            // picks, "[1, 3, 4]", which setAnswerIntoArraylist
                                                                            // records through the list's own text form.
                                                                            if (counter == 19) {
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
                                                                            } else {
                                                                                if (counter == 20) {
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
                                                                                } else {
                                                                                    if (counter == 21) {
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
                                                                                    } else {
                                                                                        if (counter == 22) {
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
                                                                                        } else {
                                                                                            if (counter == 23) {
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
                                                                                            } else {
                                                                                                if (counter == 24) {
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
                                                                                                } else {
                                                                                                    // Question 25 shows four options and needs three
                                                                                                    // picks, "[1, 2, 4]".
                                                                                                    if (counter == 25) {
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
                                                                                                    } else {
                                                                                                        // Question 26 shows four options even though its key
                                                                                                        // entry "[3, 0]" has a single answer.
                                                                                                        if (counter == 26) {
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
                                                                                                        } else {
                                                                                                            if (counter == 27) {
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
                                                                                                            } else {
                                                                                                                // Question 28 is the other three-option question,
                                                                                                                // and its key entry "[3, 0]" uses the last option
                                                                                                                // shown.
                                                                                                                if (counter == 28) {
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
                                                                                                                } else {
                                                                                                                    if (counter == 29) {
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
                                                                                                                    } else {
                                                                                                                        // Question 30 shows four options, with key entry
                                                                                                                        // "[1, 3]".
                                                                                                                        if (counter == 30) {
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
                                                                                                                        } else {
                                                                                                                            if (counter == 31) {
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
                                                                                                                            } else {
                                                                                                                                if (counter == 32) {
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
                                                                                                                                } else {
                                                                                                                                    if (counter == 33) {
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
                                                                                                                                    } else {
                                                                                                                                        // Questions 34 to 37 all show four options; their
                                                                                                                                        // key entries are "[1, 3]", "[1, 3]", "[1, 3, 4]"
                                                                                                                                        // and "[2, 4]".
                                                                                                                                        if (counter == 34) {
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
                                                                                                                                        } else {
                                                                                                                                            if (counter == 35) {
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
                                                                                                                                            } else {
                                                                                                                                                if (counter == 36) {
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
                                                                                                                                                } else {
                                                                                                                                                    if (counter == 37) {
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
                                                                                                                                                    } else {
                                                                                                                                                        if (counter == 38) {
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
                                                                                                                                                        } else {
                                                                                                                                                            if (counter == 39) {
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
                                                                                                                                                            } else if (counter == 40) {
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
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Opens the system chooser for a plain-text ACTION_SEND that carries message as its text. The
     * chooser title is the Arabic string passed to createChooser.
     */
    public void shareMain() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "" + message);
        startActivity(Intent.createChooser(share, "شارك تطبيق تعليم السياقة على:"));
    }


    private void ratePopUp() {
        onPause();
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.activity_rate_popup);
        dialog.setCancelable(true);
        final ImageView deleteRate = dialog.findViewById(R.id.deleteRate);
        final Button rate = dialog.findViewById(R.id.rateButton);
        deleteRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In quiz mode, where position is 0, closing with the delete icon restarts the
                // stored countdown. Review mode has no quiz countdown to resume, so the dialog is
                // only dismissed.
                if (position == 0) {
                    dialog.dismiss();
                    countDownTimer.start();
                } else {
                    dialog.dismiss();
                }
            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns the player that playSound created most recently, because each question replaces it;
     * in review mode it stays null.
     */
    @Override
    protected MediaPlayer getMediaPlayer() {
        return player;
    }


    /**
     * Undoes the current pick, using tickCount to decide how much to clear. With one pick,
     * whichever flag is set (checked from 1 to 4) loses its entry and icon. With two to four
     * picks, the whole ticks list is cleared and every set flag and icon is reset. Each branch
     * needs ticks to be non-empty and ends with tickCount at 0. A tickCount with no matching flag
     * combination leaves everything unchanged.
     */
    @Override
    protected void funClearAnserCondition() {
        if (tickCount == 1) {
            if (ticked1) {
                if (ticks.size() > 0) {
                    // With one pick the last entry is the only entry, so removing at size - 1
                    // empties ticks.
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
     * Stops and releases the last player so its audio does not outlive the screen. In review mode
     * playSound never runs, so player stays null and the check skips both calls.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * Every exit goes through here: the back arrow, the system back key and the end of the quiz
     * after question 40. onBackPress receives the key, the answers recorded so far and the title,
     * so leaving early passes fewer than 40 answers.
     */
    @Override
    public void onBackPressed() {
        onBackPress(dataResultAnswer, yourAnswers, strLevel);
    }

    /**
     * Replays the answer key as if each answer had been chosen. Each entry is stripped of
     * brackets, split on commas and trimmed, so "[1, 3, 4]" yields 1, 3 and 4; 0 marks an empty
     * slot and is skipped. Every digit from 1 to 4 sets that option's flag, counts it in tickCount,
     * and adds it to arrResult and ticks. The quiz then advances the same way the Next button does.
     */
    private void testing() {
        // Holds the current key entry with its brackets removed.
        String str3 = null;
        for (String str : dataResultAnswer) {
            str3 = str.replace("[", "");
            str3 = str3.replace("]", "");
            // "[1, 3, 4]" becomes "1, 3, 4" and splits into "1", " 3" and " 4". trim is then
            // needed, because parseInt rejects the leading space.
            String[] str2 = str3.split(",");
            // The try covers one whole entry, so a part that is not a number skips the advance for
            // that entry while the loop goes on to the next one.
            try {
                for (String str1 : str2) {
                    // A part that parses to 0 matches no branch, so the padding in "[2, 0]" adds
                    // nothing to ticks or arrResult.
                    int i = Integer.parseInt(str1.trim());
                    if (i == 1) {
                        ticked1 = true;
                        select = true;
                        tickCount = tickCount + 1;
                        arrResult.add(ONE);
                        ticks.add(ONE);
                    } else if (i == 2) {
                        tickCount = tickCount + 1;
                        ticked2 = true;
                        select = true;
                        arrResult.add(TWO);
                        ticks.add(TWO);
                    } else if (i == 3) {
                        tickCount = tickCount + 1;
                        ticked3 = true;
                        select = true;
                        arrResult.add(THREE);
                        ticks.add(THREE);
                    } else if (i == 4) {
                        tickCount = tickCount + 1;
                        ticked4 = true;
                        select = true;
                        arrResult.add(FOUR);
                        ticks.add(FOUR);
                    }
                }
                // The flags set by the parse above are still true here, so any entry holding a
                // digit from 1 to 4 leads to an advance.
                if (ticked1 || ticked2 || ticked3 || ticked4) {
                    if (arrCount.size() <= 39) {
                        // Every digit branch sets select, so the placeholder branch is not taken
                        // here; the picks are already in arrResult.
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
                    } else {
                        // When testing starts on question 1, entries 1 to 39 each advance one
                        // question. Entry 40 then finds arrCount at 40 and is recorded directly,
                        // without calling onBackPressed.
                        if (arrCount.size() == 40) {
                            setAnswerIntoArraylist();
                        }
                    }
                } else {
                    // An entry with no digit from 1 to 4, such as "[0, 0]", shows the reminder and
                    // does not advance.
                    if (!ticked1 && !ticked2 && !ticked3 && !ticked4)
                        notSelectedAnswerPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Correct answers, one entry per question
    public void correctAnswersOfQue() {

        // Entries are added in question order, so this is question 1. A single answer is padded
        // with 0, as in "[1, 0]", and two answers fill both slots, the same form
        // setAnswerIntoArraylist produces.
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[4, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");

        // Questions 6 to 10. The key continues in groups of five below.
        dataResultAnswer.add("[4, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[2, 0]");

        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");

        // Questions 16 to 20. Question 19 has three answers and is written unpadded as "[1, 3,
        // 4]", like the list text used for three picks.
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 3, 4]");
        dataResultAnswer.add("[2, 0]");

        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        // Question 25 has three correct options: 1, 2 and 4.
        dataResultAnswer.add("[1, 2, 4]");

        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");

        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");

        // Questions 36 to 40. The last entry here is the fortieth, giving one entry for each
        // question that changeOptions and setCorrectAnser handle.
        dataResultAnswer.add("[1, 3, 4]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
    }

    /**
     * Shows question counter in review mode. It loads the picture and label, hides every
     * unselected icon, marks only the options in key entry counter - 1 and locks the options. Each
     * branch matches its key entry; for example, question 8 marks options 1 and 4 for "[1, 4]". A
     * number outside 1 to 40 gets no layout and skips optionDisable, but afterSettingCurrentAnswer
     * still runs.
     */
    private void setCorrectAnser(int counter) {
        try {
            is = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The label shows the reviewed question, for example "8/40".
        txtNoOfQue.setText(counter + "/" + 40);
        // Question 1, key entry "[1, 0]": only option 1 is marked.
        if (counter == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 2) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 3) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (counter == 4) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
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
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (counter == 7) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 8) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (counter == 9) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 10) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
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
            imgAns4.setVisibility(View.VISIBLE);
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
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 15) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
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
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 18) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 19) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (counter == 20) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 21) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 22) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 23) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 24) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 25) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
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
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 28) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 29) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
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
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 31) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 32) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 33) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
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
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 36) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (counter == 37) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (counter == 38) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 39) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 40) {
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

        // Once the layout is set, the level key, the reviewed question and the full key are passed
        // to the inherited afterSettingCurrentAnswer.
        afterSettingCurrentAnswer(LEVEL, position, dataResultAnswer);
    }

    /**
     * Locks all eight option icons so taps cannot change the key on display, and swaps the quiz
     * controls bar for the review bar.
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
     * Shows the same instructions dialog as notSelectedAnswerPopup, built on the context passed
     * in, which afterInitId supplies as ctMain.
     */
    public void selectAnserPop(Context ctMain, final CountDownTimer countDownTimer, MediaPlayer player) {
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView tv = dialog.findViewById(R.id.txtMssgSelection);
        tv.setText("Choisissez la réponse et cliquez sur le bouton vert pour confirmer la réponse. Le rouge pour annuler la réponse");
        Button button = dialog.findViewById(R.id.buttonOk);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Sized after show: the width fills the screen and the height wraps the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
