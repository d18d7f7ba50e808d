/*
 * Runs one 40-question quiz level built from pictures and audio. With a positive "pos" extra it
 * instead shows that single question for review, with its expected options highlighted. In quiz
 * mode, counter and arrCount track the question on screen and a CountDownTimer limits each one.
 * Every move to the next question, by the confirm button or by a timeout, goes through imgChange,
 * which records the choices being left into yourAnswers and loads the next image, audio and option
 * layout. dataResultAnswer holds the expected answers and is filled first in onCreate; both lists
 * go to the base class's onBackPress when the level ends or back is pressed.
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
 * Inherits from LevelBaseActivity the option views, the ticked1 to ticked4 flags, ticks,
 * tickCount, arrResult, countDownTimer, TIME_PER_QUESTION and the ONE to FOUR constants, none of
 * which are declared here. This class adds the level number, the 40 expected answers, the
 * per-question option layouts and the quiz flow that connects them.
 */
public class Level35 extends LevelBaseActivity {
    /**
     * The simple name "Level35" with "Level" removed gives "35". That value builds the asset names
     * s35/<n>.class2 for images and a35/<n>.mp3 for audio, and is passed to DataManager, getLevel
     * and afterSettingCurrentAnswer, so renaming the class changes every path the level loads.
     */
    private static final String LEVEL = Level35.class.getSimpleName().replace("Level", "");

    /**
     * Audio for the current question. playSound releases it and replaces it on each call, and
     * getMediaPlayer and onDestroy read whichever instance is current.
     */
    MediaPlayer player;
    String strImageAll;
    /**
     * Question number read from the "pos" extra. Above 0 it selects review mode for that question,
     * while 0 or a missing extra selects quiz mode. ratePopUp checks it again to decide whether to
     * restart the countdown.
     */
    int position;
    String strLevel;
    /**
     * 1-based number of the question on screen in quiz mode. It rises by one on each move and
     * feeds the asset names and the "n/40" label.
     */
    int counter = 1;

    /**
     * One "[a, b]"-style entry per question left, appended in question order by
     * setAnswerIntoArraylist, so entry i belongs to question i + 1.
     */
    ArrayList<String> yourAnswers = new ArrayList<String>();
    /**
     * Expected answers, where entry i belongs to question i + 1. The 40 is only an initial
     * capacity and puts no limit on the size.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * Question numbers opened so far, as strings. Its size, not counter, decides when the level
     * ends: once it holds 40 entries, the next confirm or timeout finishes the level. The 39 is
     * only an initial capacity.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);

    /**
     * Stream field shared by the three image loaders. Each one opens it, decodes it and closes it
     * before returning.
     */
    InputStream is;

    private AdView mAdView;
    /**
     * Audio path built by playSound: first the relative name, then the path returned by
     * DataManager.getCompletePath.
     */
    String fileName;
    String value;
    /**
     * Text put into the share intent by shareMain.
     */
    String message;
    /**
     * Set in testing and reset to false by imgChange. While it is false, the confirm and timeout
     * paths append a "0" to arrResult for the question being left.
     */
    boolean select;
    /**
     * Countdown length in milliseconds, TIME_PER_QUESTION seconds times 1000. startTimer and
     * setProgressBarValues reset it before each use.
     */
    private long timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
    /**
     * Counts answers recorded without a timeout; it is only written to the log.
     */
    int recordedCount = 0;
    /**
     * Set to TIME_PER_QUESTION when a countdown runs out, so the next setAnswerIntoArraylist
     * records "[0, 0]" and sets it back to 0.
     */
    int timeoutMark = 0;

    /**
     * This activity as the Context for the dialogs. It is set at the top of onCreate, before any
     * dialog can open.
     */
    Context ctMain;

    /**
     * Wires the back and question-image taps. It also shows all four unanswered option images and
     * hides every answered image, which is the layout question 1 starts with in quiz mode;
     * questions 2 to 40 get their layout from changeOptions.
     */
    @Override
    protected void afterInitId() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden onBackPressed, so this button also hands the results
                // to onBackPress.
                onBackPressed();
            }
        });

        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the question picture only opens the instruction dialog; the countdown
                // and the chosen options are left as they are.
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);

    }

    /**
     * Sets up review mode or quiz mode from the intent extras. correctAnswersOfQue runs first, so
     * dataResultAnswer already holds all 40 answers before setCorrectAnser passes it on or any
     * answer is recorded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ctMain = this;

        getSupportActionBar().hide();

        correctAnswersOfQue();

        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }

        // "pos" defaults to 0 when absent, which selects quiz mode below.
        strImageAll = getIntent().getStringExtra("strImageAll");
        position = getIntent().getIntExtra("pos", 0);
        strLevel = getIntent().getStringExtra("level");
        // initId runs before the first view field, txtHead, is used, and bannerAdMob looks up the
        // ad view after it.
        initId();
        bannerAdMob();

        // The "level" extra becomes the header text and is later passed to onBackPress as the
        // level title.
        txtHead.setText(strLevel);

        // Review mode shows one question with its expected options and starts no countdown.
        if (position > 0) {
            Log.e("yourAnswersFromGridAns", "" + yourAnswers.toString());
            Log.e("c:-", "" + position);

            if (countDownTimer != null && player != null) {
                countDownTimer.cancel();
                player.stop();
            }
            // Draws question position with its expected options highlighted and the options
            // locked.
            setCorrectAnser(position);
        }
        else
        {
            // Quiz mode starts on question 1: arrCount becomes ["1"], the countdown starts and
            // question 1's audio plays.
            arrCount.add(String.valueOf(counter));
            Log.e("arrCount::", "" + arrCount.toString());
            startTimer();

            changeUnAnserToAnser();
            changeAserToUnAnser();
            // Question 1's audio is started here directly because changeOptions, which plays the
            // audio for later questions, has no case for 1.
            playSound(counter);
            try{
                is = DataManager.open(Level35.this,"s"+LEVEL+"/" + counter + ".class2",LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bitmap);
            }catch (IOException e){
                e.printStackTrace();
            }

            // counter is still 1 at this point, so the label reads "1/40".
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/40");
            } else if (counter > 40) {
                counter--;
                txtNoOfQue.setText(counter + "/40");
            }
        }

        // Confirm button. With nothing ticked it only shows a reminder, and the countdown keeps
        // running. Otherwise the countdown restarts for the next question. While arrCount has at
        // most 39 entries, counter advances and imgChange records the current choices; at exactly
        // 40 entries the last question is recorded and the level ends through onBackPressed.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(arrCount.size()== 50 || arrCount.size()== 51)
                {
                    if (!LayerRev.showInterstitialAd()) {
                        LayerRev.loadInterstitialAd(Level35.this);
                    }
                }

                // No flag set means nothing was chosen, so the reminder dialog is the only effect.
                if (!ticked1 && !ticked2  && !ticked3  && !ticked4) {
                    notSelectedAnswerPopup();
                } else if (ticked1  || ticked2  || ticked3  || ticked4) {
                    // The running countdown is cancelled before startTimer creates a fresh one for
                    // the next question.
                    countDownTimer.cancel();
                    startTimer();
                    // Worked count: arrCount starts as ["1"]. The confirm made at size 39 opens
                    // question 40 and brings the size to 40, so the following confirm records
                    // question 40 and leaves, and yourAnswers then holds 40 entries.
                    if (arrCount.size() <= 39) {
                        if (!select) {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            // With select false, the question being left gets a "0" appended to
                            // arrResult; the else branch below appends nothing there.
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
                        // Size exactly 40 means question 40 is on screen. Its choices are recorded
                        // here because no imgChange call follows to record them.
                        setAnswerIntoArraylist();

                        onBackPressed();
                    }
                }
            }
        });

        // Entering quiz mode asks for an interstitial ad; when showInterstitialAd returns false, a
        // load is started instead.
        if (getIntent().getIntExtra("pos", 0) <= 0) {
            if (!LayerRev.showInterstitialAd()) {
                LayerRev.loadInterstitialAd(this);
            }
        }
    }


    /**
     * Returns "35", the same value used in this level's asset paths.
     */
    @Override
    protected String getLevel() {
        return LEVEL;
    }

    /**
     * Loads the banner unless isBannerAdHidden reports it hidden, in which case the method returns
     * at once. The request registers one test device, and the listener is attached after loadAd.
     * Every callback in it is empty or only calls its parent, so ad events change nothing on this
     * screen.
     */
    public void bannerAdMob() {
        mAdView = findViewById(com.calsario.drivingschool.R.id.adView);
        if (isBannerAdHidden(mAdView)) return;
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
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
     * Refills the progress bar to TIME_PER_QUESTION and starts a countdown that ticks once a
     * second. The countdown is stored in the inherited countDownTimer field, so the confirm
     * handler and ratePopUp reach this instance.
     */
    public void startTimer() {
        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
        // The cast narrows the millisecond count to int before the division by 1000, so that count
        // must fit in an int. The bar is measured in whole seconds.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);


        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick shows the whole seconds left; for example, 12500 ms remaining shows
                // 12.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When the time runs out, the screen moves on to the next question through the
                // timeout path.
                setProgressBarValues();
            }
        }.start();

        countDownTimer.start();
    }

    /**
     * Runs when the 35 s countdown of a question ends. timeoutMark is set to 35 before imgChange so
     * that setAnswerIntoArraylist records the timed-out question as "[0, 0]". The bar is refilled
     * to 35 and the countdown restarted for the next question; once arrCount holds 40 numbers, the
     * last answer is recorded and the result is handed to onBackPress instead.
     */
    private void setProgressBarValues() {
        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

        // The millisecond count divided by 1000 gives back TIME_PER_QUESTION exactly, which is the
        // value setAnswerIntoArraylist compares against.
        timeoutMark = (int) timeCountInMilliSeconds / 1000;
        Log.e("timeoutMark::-", "" + timeoutMark);


        // The same timer object is started again for the next question rather than a new one being
        // created.
        countDownTimer.start();

        // Same advance as the confirm button. Up to 39 entries the next question opens; otherwise
        // question 40 is recorded and the result goes straight to onBackPress.
        if (arrCount.size() <= 39) {
            if (!select) {
                // Here arrResult gets its "0" before counter moves, while the confirm handler
                // appends it afterwards; both orders leave the same list.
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
            onBackPress(dataResultAnswer, yourAnswers, strLevel);
        }
    }

    /**
     * Moves to question c3. setAnswerIntoArraylist must run before ticks is cleared, because it
     * reads the choices of the question being left; swapping the two would record every answer as
     * "[0, 0]". tickCount, the four choice flags and select are then reset so no choice carries
     * over to the new question.
     */
    public void imgChange(int c3) {
        tickCount = 0;
        setAnswerIntoArraylist();
        ticks.clear();
        ticked1 = false;
        ticked2 = false;
        ticked3 = false;
        ticked4 = false;
        select = false;

        // Image for question c3; for example, c3 = 12 opens s35/12.class2. On IOException the
        // previous picture stays.
        try {
            is = DataManager.open(Level35.this,"s"+LEVEL+"/" + c3 + ".class2",LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        }catch (IOException e){
            e.printStackTrace();
        }

        // The label takes c3 directly, e.g. "12/40".
        txtNoOfQue.setText(c3 + "/40");
        // Starts the new question's audio and option layout, so the picture, label, audio and
        // options all switch within this one call.
        changeOptions(c3);


    }

    /**
     * Plays a35/<c3>.mp3; for c3 = 7 the relative name is a35/7.mp3. The previous player is
     * released first, and a new one is created at full volume or at zero volume depending on
     * isVolumeEnabled. The path is resolved through DataManager.getCompletePath. Exceptions from
     * setDataSource and prepare are caught and ignored, and start follows them.
     */
    public void playSound(int c3)
    {
        if (player != null)
            player.release();
        player = new MediaPlayer();
        if (isVolumeEnabled()) {
            player.setVolume(1f,1f);
        } else {
            player.setVolume(0,0);
        }
        try {
            player.stop();
            fileName = "a"+LEVEL+"/"+c3+".mp3";
            // If getCompletePath throws IOException, fileName keeps the relative name from the
            // line before, and setDataSource is tried with that name.
            fileName = DataManager.getCompletePath(this,fileName,LEVEL);
        }catch (IOException e){
            e.printStackTrace();
        }
        try {
            player.setDataSource(fileName);
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {

        }
        try {
            player.prepare();
        } catch (IllegalStateException |IOException e) {
        }
        player.start();
    }

    /**
     * Records the answer of the question just left in yourAnswers, in the same "[a, b]" text shape
     * as dataResultAnswer. Choices are read from ticks in list order, so a single choice 2 gives
     * "[2, 0]", choices 1 and 3 give "[1, 3]" and no choice gives "[0, 0]". Three choices give a
     * three-number string, and with four or more nothing is appended. tickCount is cleared first
     * whatever is recorded.
     */
    public void setAnswerIntoArraylist() {
        tickCount = 0;

        // timeoutMark is 35 after the timer ran out for the question
        if (timeoutMark == TIME_PER_QUESTION) {
            // A timed-out question is recorded as "[0, 0]" whatever was chosen, and timeoutMark
            // goes back to 0 so only that one question is affected.
            yourAnswers.add("[0, 0]");
            Log.e("yourAnswers[]:-", "" + yourAnswers.toString());
            timeoutMark = 0;
        } else {

            recordedCount++;
            Log.e("recordedCount", "" + recordedCount);
            // An empty ticks list means nothing was chosen. It is recorded as "[0, 0]" just like a
            // timeout; only recordedCount tells the two apart.
            if (ticks.size() == 0) {
                yourAnswers.add("[" + 0 + ", " + 0 + "]");
                Log.e("yourAnswers[0]:-", "" + yourAnswers.toString());

            } else if (ticks.size() == 1) {

                // A single choice gets 0 in the second slot, matching the two-slot shape of the
                // dataResultAnswer entries.
                String answer = "[" + ticks.get(0) + ", " + 0 + "]";
                yourAnswers.add(answer);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            } else if (ticks.size() == 2) {

                // Two choices are written in the order they sit in ticks.
                String answer = "[" + ticks.get(0) + ", " + ticks.get(1) + "]";
                yourAnswers.add(answer);
                Log.e("yourAnswers*", "" + yourAnswers.toString());

            } else if (ticks.size() >= 3) {

                // Every size from three up, four included, is written with the list's own
                // toString. No expected answer has more than two options.
                String answer = ticks.toString();
                yourAnswers.add(answer);
                Log.e("yourAnswers*", "" + yourAnswers.toString());

            }
        }
    }

    /**
     * Dialog the confirm button opens when no option is ticked. Its OK button only dismisses it,
     * and the countdown and the question stay as they are. The width is set to match the screen
     * after show.
     */
    public void notSelectedAnswerPopup() {
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(com.calsario.drivingschool.R.layout.select_answer_popup);
        dialog.setCancelable(true);

        final TextView txtMss = dialog.findViewById(com.calsario.drivingschool.R.id.txtMssgSelection);
        // Fixed instruction text shown in the dialog; selectAnserPop uses the same text.
        txtMss.setText("Choisissez la réponse et cliquez sur le bouton vert pour confirmer la réponse. Le rouge pour annuler la réponse");

        Button btnYes = dialog.findViewById(com.calsario.drivingschool.R.id.buttonOk);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Switches to question c3's audio and option layout. Each case from 2 to 40 stops the current
     * audio, plays the question's own, shows the unanswered image of each option the question has,
     * and hides all four answered images. The option count is set per question: for example, 2
     * shows options 1 to 4, 5 shows 1 to 3, and 4 shows 1 and 2. A c3 outside 2 to 40, including
     * 1, changes nothing, which is why question 1 is set up in afterInitId and onCreate.
     */
    public void changeOptions(int c3)
    {
        if(c3 == 2) {
            // The old player is stopped here, then released and replaced inside playSound.
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 3) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }else if(c3 == 4) {
            player.stop();
            playSound(c3);

            // Two-option questions set options 3 and 4 to GONE, so those options cannot be seen or
            // tapped.
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 5) {
            player.stop();
            playSound(c3);

            // Three-option questions hide only option 4.
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 6) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 7) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 8) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 9) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 10) {
            player.stop();
            playSound(c3);

            // Question 10 shows three options; its expected answer, options 2 and 3, lies within
            // them.
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 11) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 12) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 13) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 14) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 15) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 16) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 17) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 18) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 19) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 20) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 21) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 22) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 23) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 24) {
            player.stop();
            playSound(c3);

            // Question 24 shows all four options because its expected answer needs option 4.
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 25) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 26) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 27) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 28) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 29) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 30) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 31) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 32) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 33) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 34) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 35) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 36) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 37) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 38) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 39) {
            player.stop();
            playSound(c3);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(c3 == 40) {
            // Question 40 is the last case. imgChange is not called with a number above 40,
            // because arrCount stops growing at 40 entries.
            player.stop();
            playSound(c3);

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
     * Shares message as plain text through the system chooser, whose title is a fixed string. The
     * "" + prefix turns a null message into the text "null".
     */
    public void shareMain() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "" + message);
        startActivity(Intent.createChooser(share, "شارك تطبيق تعليم السياقة على:"));
    }

    // ======= Rate Alert PopUp ============
    private void ratePopUp() {
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogRate.setContentView(com.calsario.drivingschool.R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);

        ImageView image = dialogRate.findViewById(com.calsario.drivingschool.R.id.deleteRate);
        Button rate = dialogRate.findViewById(com.calsario.drivingschool.R.id.rateButton);

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intent);
                dialogRate.dismiss();

            }
        });
        dialogRate.show();
        dialogRate.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Undoes the choices of the current question. tickCount is read as the number of chosen options
     * and the four ticked flags as which ones. With one choice, the last ticks entry is removed;
     * with two to four, ticks is emptied. Each count lists every combination (six pairs, four
     * triples), checked in order, and each matched option goes back to its unanswered image.
     * Nothing changes, and tickCount keeps its value, when ticks is already empty or no combination
     * matches.
     */
    @Override
    protected void funClearAnserCondition() {

        // tickCount decides which block runs, and the ticked flags decide which options within it.
        // In each block the ticks.size() > 0 guard must pass before anything changes.
        if (tickCount == 1) {
            if (ticked1) {
                if (ticks.size() > 0) {
                    // The last-added entry is removed rather than one matched to option 1's value.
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
            // The pairs are tested in a fixed order, and only the first pair whose two flags are
            // both set is cleared. Any further set flags keep their value.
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

            // The triples are tried in the order 1-2-3, 2-3-4, 1-2-4, 1-3-4, which covers all four
            // possible triples.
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
            // The four-choice block requires all four flags to be set before it clears anything.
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
     * Fills dataResultAnswer with the 40 expected answers, one per question in order, in "[a, b]"
     * text with 0 for an unused second slot. It is called once, from onCreate, on an empty list;
     * another call would append 40 more. Each entry matches, case by case, the options
     * setCorrectAnser highlights, so changing one means changing the other.
     */
    public void correctAnswersOfQue() {
        // Question 1: options 1 and 3 are both required.
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        // Question 10 is the only two-option answer that starts from option 2.
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        // Questions 24, 26 and 29 require options 1 and 4, and changeOptions shows all four
        // options for each of them.
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        // Entry 40, question 40; the list ends here with exactly 40 entries.
        dataResultAnswer.add("[1, 0]");
    }

    /**
     * Review display for question c3. It loads the question's image, sets the label, hides every
     * unanswered image, shows the answered image of each expected option, and locks the options
     * through optionDisable. For c3 = 10 it shows options 2 and 3, matching "[2, 3]". A c3 outside
     * 1 to 40 gets only the image and label before afterSettingCurrentAnswer runs.
     */
    private void setCorrectAnser(int c3) {
        try{
            is = DataManager.open(Level35.this,"s"+LEVEL+"/" + c3 + ".class2",LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        }catch (IOException e){
            e.printStackTrace();
        }
        txtNoOfQue.setText(c3 + "/40");
        if (c3 == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            // optionDisable follows each case, so no option responds to taps while reviewing.
            optionDisable();
        } else if (c3 == 2) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 3) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 4) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 5) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 6) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 7) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 8) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 9) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 10) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            // Question 10 is the case that shows options 2 and 3 together.
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 11) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 12) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 13) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 14) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 15) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 16) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 17) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 18) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 19) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 20) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 21) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 22) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 23) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 24) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            // Question 24 shows options 1 and 4 together, as in "[1, 4]".
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (c3 == 25) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 26) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (c3 == 27) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 28) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 29) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (c3 == 30) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 31) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 32) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 33) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 34) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 35) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 36) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 37) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 38) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 39) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c3 == 40) {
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
        // Runs for every c3, whether or not a case matched, and passes the level, the reviewed
        // position and the expected answers.
        afterSettingCurrentAnswer(LEVEL, position, dataResultAnswer);
    }

    /**
     * Hands the current player to the base class. It stays null in review mode, because that
     * onCreate path never calls playSound.
     */
    @Override
    protected MediaPlayer getMediaPlayer() {
        return player;
    }

    /**
     * Locks all eight option images and swaps the controls bar for the review bar. Its only caller
     * is setCorrectAnser.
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
     * Instruction dialog shown when the question picture is tapped. It uses the same layout and
     * text as notSelectedAnswerPopup, and OK only dismisses it.
     */
    public void selectAnserPop(Context context, CountDownTimer countDownTimer, MediaPlayer player) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(com.calsario.drivingschool.R.layout.select_answer_popup);
        dialog.setCancelable(true);

        final TextView txtMss = dialog.findViewById(com.calsario.drivingschool.R.id.txtMssgSelection);
        txtMss.setText("Choisissez la réponse et cliquez sur le bouton vert pour confirmer la réponse. Le rouge pour annuler la réponse");

        Button btnYes = dialog.findViewById(com.calsario.drivingschool.R.id.buttonOk);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Only the latest player is held in the field, so only that one is stopped and released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // The player is stopped before it is released.
            player.stop();
            player.release();
        }
    }

    /**
     * System back, imgBack and the final confirm all end here. The method hands the expected
     * answers, the recorded answers and the level title to onBackPress, and does not call the
     * default back behaviour.
     */
    @Override
    public void onBackPressed() {
        onBackPress(dataResultAnswer, yourAnswers, strLevel);
    }

    /**
     * Walks every expected answer and marks its options as chosen, as if each were picked and
     * confirmed. "[2, 3]" loses its brackets, is split on the comma and trimmed to 2 and 3; a 0
     * matches no option and is skipped. Each number from 1 to 4 sets its ticked flag and select,
     * raises tickCount and is added to arrResult and ticks.
     */
    private void testing() {

        // Each expected answer is handled like a question that was answered and confirmed, one
        // entry per pass.
        for (String strRight : dataResultAnswer) {
            String dataReplace = strRight.replace("[", "");
            String removeDoubleQuotes = dataReplace.replace("]", "");
            // "1, 3" splits into "1" and " 3"; trim removes the space, so parseInt receives "3".
            String[] strArr = removeDoubleQuotes.split(",");
            try {
                for (String arrMultiChoise : strArr) {
                    int arrInt = Integer.parseInt(arrMultiChoise.trim());
                    if (arrInt == 1) {
                        ticked1 = true;
                        select = true;
                        tickCount++;
                        arrResult.add(ONE);
                        ticks.add(ONE);
                    } else if (arrInt == 2) {
                        tickCount++;
                        ticked2 = true;
                        select = true;
                        arrResult.add(TWO);
                        ticks.add(TWO);
                    } else if (arrInt == 3) {
                        tickCount++;
                        ticked3 = true;
                        select = true;
                        arrResult.add(THREE);
                        ticks.add(THREE);
                    } else if (arrInt == 4) {
                        tickCount++;
                        ticked4 = true;
                        select = true;
                        arrResult.add(FOUR);
                        ticks.add(FOUR);
                    }
                }
                // After marking, the flow copies the confirm handler. It either advances with
                // imgChange, which records these choices and clears the flags before the next
                // entry, or, at 40 entries, only records the answer.
                if (ticked1 || ticked2 || ticked3 || ticked4) {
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
                        setAnswerIntoArraylist();
                    }
                } else if (!ticked1 && !ticked2 && !ticked3 && !ticked4) {
                    notSelectedAnswerPopup();
                }
            } catch (Exception e) {
                // A parse failure is printed, and the loop continues with the next entry.
                e.printStackTrace();
            }
        }

    }

}
