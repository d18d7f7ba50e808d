/*
 * Runs a forty-question quiz screen that shows one picture, one sound and two or four option
 * buttons per question, plus a second mode that shows a single question with its keyed answer
 * marked. In quiz mode, onCreate shows question 1 and starts a timer. Each confirm tap or timeout
 * before the last question goes through imgChange, which appends the current selection to
 * yourAnswers, raises counter, and loads the next image, sound and option layout through
 * changeOptions. After question 40 is recorded, onBackPressed passes the answer key and
 * yourAnswers to the base class. When the intent carries pos above 0, setCorrectAnser shows that
 * question with the keyed options marked and every option disabled. counter, arrCount, ticks, the
 * ticked flags, tickCount and select are shared by these paths, and each advance must record the
 * selection before it resets them.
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
 * Level "36" of the quiz. The widgets (img, imgAns1 to imgAns4, imgUnAns1 to imgUnAns4,
 * pbProcessing, txtNoOfQue, txtHead), the ticks list, the ticked flags, tickCount, arrResult,
 * countDownTimer and TIME_PER_QUESTION are not declared here, so they come from LevelBaseActivity.
 * This class reads and resets them, and the base class receives results through onBackPress and
 * afterSettingCurrentAnswer.
 */
public class Level36 extends LevelBaseActivity {


    /**
     * strLevel is the "level" intent extra. It is shown in the header and passed to onBackPress.
     * fileName holds the last audio path built by playSound, and message is read only by
     * shareMain.
     */
    String strImageAll, fileName, message,strLevel, value;
    /**
     * position is the "pos" intent extra. A value of 0, which is also the default when the extra
     * is absent, runs the quiz, and a value from 1 to 40 shows that question's keyed answer.
     * timeoutMark equals TIME_PER_QUESTION only between a timeout and the next record.
     */
    int position,timeoutMark;
    /**
     * When select is false at an advance, a "0" is appended to arrResult for the question being
     * left. imgChange clears it on every advance.
     */
    boolean select;
    InputStream inputStream;
    Context ctMain;
    private AdView mAdView;
    MediaPlayer player;
    /**
     * getSimpleName() gives "Level36", so LEVEL is "36". It names the asset folders "s36" and
     * "a36" and is the level key passed to DataManager and the base class.
     */
    private static final String LEVEL = Level36.class.getSimpleName().replace("Level", "");
    /**
     * Counts only records written from a real selection, because timeout records do not raise it.
     * It is only logged.
     */
    int recordedCount=0;
    /**
     * Initialising array of type ArrayList
     */
    ArrayList<String> yourAnswers = new ArrayList<>();
    /**
     * The answer key, filled by correctAnswersOfQue so that index i holds question i+1. The 40 is
     * an initial capacity, not a limit.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * Holds the numbers of the questions shown so far, as strings, one per question. During a run
     * its size equals counter, so a size of 40 means the last question is on screen. Both advance
     * paths test this size, not counter.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);
    /**
     * The 1-based number of the question on screen. It picks the image, the audio and the option
     * layout, and it only ever increases.
     */
    int counter=1;

    /**
     * The time per question in milliseconds. startTimer and setProgressBarValues reset it before
     * each use, so the progress bar always starts from the full time.
     */
    private long timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first. ctMain keeps the activity as the Context for dialogs
        // built inside listeners, where "this" would be the listener object.
        super.onCreate(savedInstanceState);
        ctMain=this;

        getSupportActionBar().hide();
        // The key is built before either mode starts, because answer-view mode passes it to
        // afterSettingCurrentAnswer and every exit passes it to onBackPress.
        correctAnswersOfQue();
        if (arrCount.size() > 0 && arrResult.size()>0) {
            arrCount.clear();
            arrResult.clear();
        }
        /**
         * Initialising widget and image as well as intent
         */
        strImageAll = getIntent().getStringExtra("strImageAll");
        // A missing "pos" extra defaults to 0, which selects quiz mode below.
        position=getIntent().getIntExtra("pos",0);
        strLevel=getIntent().getStringExtra("level");
        /** get The ID of every widget and adding all necessary initialisation of counter, question etc */
        initId();
        bannerAdMob();
        txtHead.setText(strLevel);
        // Answer-view mode for question position. No timer or player is started in this branch,
        // and the cancel and stop run only when both objects already exist.
        if(position>0){
            Log.e("yourAnswersFromGridAns",""+yourAnswers.toString());
            Log.e("c:-",""+ position);
            if(countDownTimer!=null&&player!=null) {
                countDownTimer.cancel();
                player.stop();
            }
            // setCorrectAnser shows the key for question position and disables the options, so
            // nothing here records into yourAnswers.
            setCorrectAnser(position);
        }
        else{
            // Question 1 goes into arrCount before anything else, so that arrCount.size() equals
            // counter for the rest of the run.
            arrCount.add(String.valueOf(counter));
            Log.e("arrCount::", "" + arrCount.toString());
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            // changeOptions has no branch for question 1, so question 1 gets its sound only from
            // this call. The player created here is the one changeOptions stops before question 2.
            playSound(counter);
            try {
                // The picture for question n is the asset "s36/n.class2", opened through
                // DataManager and decoded with BitmapFactory. If opening throws IOException, the
                // trace is printed and no image is set.
                inputStream = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                img.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // counter is 1 here, so the text reads "1/40".
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/40");
            } else if (counter > 40) {
                txtNoOfQue.setText(--counter + "/40");
            }
        }
        /**
         * Confirm button: moves on to the next question once at least one answer is selected,
         * and finishes the level after the last question.
         */
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (arrCount.size() == 50 || arrCount.size() == 51) {
                    if (!LayerRev.showInterstitialAd()) {
                        LayerRev.loadInterstitialAd(Level36.this);
                    }
                }

                /**
                 * To check the user has selected atleast one answer per question.
                 */

                if (ticked1 || ticked2 || ticked3 || ticked4) {
                    if (ticked2 || ticked1 || ticked3 || ticked4) {
                        // The old timer is cancelled before startTimer replaces countDownTimer,
                        // because after the replacement the field no longer refers to it.
                        countDownTimer.cancel();
                        startTimer();
                        // With arrCount.size() from 1 to 39 there is a next question. For example,
                        // on question 39 the size is 39, so counter becomes 40, arrCount reaches
                        // 40 entries, and imgChange records question 39 and shows question 40.
                        if (arrCount.size() <= 39) {
                            if (!select) {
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
                        } else if (arrCount.size() == 40) {
                            setAnswerIntoArraylist();
                            onBackPressed();
                        }
                    } else {
                        notSelectedAnswerPopup();
                    }
                }else {
                    notSelectedAnswerPopup();
                }
            }
        });

        // This reads the same extra as position, so the interstitial is handled only when the quiz
        // is opened, not in answer-view mode. If showInterstitialAd returns false,
        // loadInterstitialAd is called instead.
        if (getIntent().getIntExtra("pos",0)<=0) {
            if (!LayerRev.showInterstitialAd()) {
                LayerRev.loadInterstitialAd(this);
            }
        }
    }

    @Override
    protected String getLevel() {
        // Gives "36" to the base class.
        return LEVEL;
    }

    @Override
    protected void afterInitId() {
        // The back arrow leaves through onBackPressed, so the results gathered so far still reach
        // onBackPress.
        imgBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Tapping the question image opens the hint dialog. ctMain is passed as the Context
        // because "this" inside the listener is the listener.
        imgQue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectAnserPop(ctMain,countDownTimer,player);
            }
        });
        // This starting layout fits a two-option question: all four selected images are hidden and
        // only unselected options 1 and 2 are shown. Later quiz questions get their layout from
        // changeOptions, and setCorrectAnser overwrites it in answer-view mode.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);
    }

    public void bannerAdMob() {
        mAdView = findViewById(R.id.adView);
        // When isBannerAdHidden returns true for this view, no request is built and no listener is
        // set.
        if (isBannerAdHidden(mAdView)) return;
        // The builder registers one test device ID, and the ID string is used as given.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        mAdView.loadAd(adRequest);
        // The listener is set after loadAd. Every callback body is empty, so ad events change
        // nothing on this screen.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                super.onAdOpened();

            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.

            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.

            }

            @Override
            public void onAdClosed() {
                // Code to be executed when when the user is about to return
                // to the app after tapping on an ad.

            }
        });

    }

    public void startTimer() {
        // Each call starts from the full time. The cast applies to the millisecond value before
        // the division, so max and progress are whole seconds. For example, a TIME_PER_QUESTION of
        // 20 gives 20000 ms and sets both max and progress to 20.
        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);


        // A new helper CountDownTimer is created on each call and stored in countDownTimer. The
        // confirm button cancels that object and setProgressBarValues restarts it. The 1000 is the
        // tick interval in milliseconds.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The bar shows the remaining whole seconds. With 12999 ms left it shows 12,
                // because long division truncates.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));

            }

            @Override
            public void onFinish() {
                // Running out of time advances as if the user had confirmed, but the question left
                // is recorded as "[0, 0]".
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }

    /**
     * Timeout handler: refills the bar, restarts the timer for the next question and advances as
     * the confirm button would. It sets timeoutMark to 35 first, so the question just left is
     * recorded as unanswered. Past the thirty-ninth advance it records the last answer and leaves
     * the level instead.
     */
    private void setProgressBarValues() {
        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // This must be set before imgChange or setAnswerIntoArraylist runs below, because both
        // read timeoutMark to decide whether the current selection counts.
        timeoutMark=(int)timeCountInMilliSeconds/1000;
        Log.e("timeoutMark::-",""+timeoutMark);
        // The same timer object is restarted rather than a new one created, so countDownTimer
        // still refers to it for the confirm button's cancel.
        countDownTimer.start();
        // Unlike the confirm button, a timeout needs no ticked option, and any size above 39 ends
        // the level.
        if (arrCount.size() <= 39) {
            if (!select) {
                // A timeout with nothing picked appends "0" to arrResult, just as a confirm would.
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
            // Because timeoutMark is still set, question 40 is recorded as "[0, 0]" before the
            // level is left.
            setAnswerIntoArraylist();
            onBackPressed();
        }
    }

    /**
     * The parameter counter shadows the field. Every caller passes the field after raising it, so
     * the two values match.
     */
    public void imgChange(int counter) {
        tickCount=0;
        // Must run before ticks is cleared, because it records the selection of the question being
        // left. Moving it below the reset would record every question as "[0, 0]".
        setAnswerIntoArraylist();
        // After the record is written, the selection state is cleared together: ticks, the four
        // flags and select. funClearAnserCondition depends on tickCount, the flags and ticks
        // agreeing, so none of them may be left set from the previous question.
        ticks.clear();
        ticked1 = false;
        ticked2= false;
        ticked3 = false;
        ticked4 = false;
        select = false;
        try {
            // Loads "s36/counter.class2" in the same way as onCreate does. On IOException, the
            // previous question's picture stays on screen.
            inputStream = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // counter never passes 40 on this path, because advances stop once arrCount holds 40
        // entries.
        txtNoOfQue.setText(counter + "/40");
        /**
         * set all answers in default state
         */
        changeOptions(counter);
    }

    public void playSound(int counter) {
        // The previous player is released before it is replaced. The field then always points at
        // the newest player, which getMediaPlayer and onDestroy use.
        if (player != null)
            player.release();
        player = new MediaPlayer();
        // The volume is set once per player, to full when isVolumeEnabled is true and to zero
        // otherwise.
        if (isVolumeEnabled())
            player.setVolume(1.0f, 1.0f);
        else
            player.setVolume(0f, 0f);
        try {
            player.stop();
            // The audio for question n is "a36/n.mp3", resolved to a full path by
            // DataManager.getCompletePath. If that call throws, fileName keeps the relative path
            // built just before it.
            fileName = "a" + LEVEL + "/" + counter + ".mp3";
            fileName = DataManager.getCompletePath(this, fileName, LEVEL);
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        try {
            // Exceptions from setDataSource are caught with no action, and prepare and start still
            // run afterward.
            player.setDataSource(fileName);
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {

        }

        try {
            // MediaPlayer.prepare is synchronous, so when no error occurred the audio is ready by
            // the time start is called.
            player.prepare();
        } catch (IllegalStateException | IOException e) {

        }

        player.start();
    }

    /**
     * Turns the current selection in ticks into one record in yourAnswers, in the same "[a, b]"
     * form as the answer key, so the two lists can be compared entry by entry. One pick "2" gives
     * "[2, 0]", picks "1" then "3" give "[1, 3]", and no pick gives "[0, 0]". Only selections of
     * zero to three items produce a record.
     */
    public void setAnswerIntoArraylist() {
        // Resetting tickCount here also covers the final record at question 40, which never goes
        // through imgChange.
        tickCount=0;
        // timeoutMark is 35 only right after a timeout in setProgressBarValues. The question left
        // by that timeout is recorded as "[0, 0]" whatever was picked, and timeoutMark goes back to
        // 0 so the next question is recorded from its own selection.
        if (timeoutMark == TIME_PER_QUESTION) {
            // A timeout record ignores ticks entirely, so options picked just before the time ran
            // out do not count.
            yourAnswers.add("[0, 0]");
            Log.e("yourAnswers[]:-", "" + yourAnswers.toString());
            timeoutMark=0;
        }else{
            recordedCount=recordedCount+1;
            Log.e("recordedCount",""+recordedCount);
            // Records keep the order of ticks. If ticks holds 3 before 1, the record is "[3, 1]",
            // which as a string differs from the key's "[1, 3]".
            if (ticks.size() == 0) {
                yourAnswers.add("[0, 0]");
                Log.e("yourAnswers[0]:-", "" + yourAnswers.toString());
            } else if (ticks.size() == 1) {
                String item = "[" + ticks.get(0) + ", 0]";
                yourAnswers.add(item);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            } else if (ticks.size() == 2) {
                String item = "[" + ticks.get(0) + ", " + ticks.get(1) + "]";
                yourAnswers.add(item);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            } else if (ticks.size() >= 3) {
                String item = ticks.toString();
                yourAnswers.add(item);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            }
        }
    }


    /**
     * To select answer
     */
    public void notSelectedAnswerPopup() {

        // The dialog is built on ctMain with no title bar and a transparent background, so only
        // the layout's own drawing shows. setCancelable(true) also lets the back key close it.
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMssgSelection = dialog.findViewById(R.id.txtMssgSelection);
        // The French text tells the user to choose an answer and confirm it with the green button,
        // or cancel it with the red one.
        txtMssgSelection.setText("Choisissez la réponse et cliquez sur le bouton vert pour confirmer la réponse. Le rouge pour annuler la réponse");
        Button btnOk = dialog.findViewById(R.id.buttonOk);
        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The size is set after show(), giving the dialog the parent's full width and a height
        // that fits its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Plays the audio of the given question and shows its unselected answer options
     * (two or four, depending on the question).
     */

    public void changeOptions(int counter) {
        // Only counters 2 to 40 have a branch, so for 1 or any other value nothing happens. Every
        // branch stops the current player, plays question counter's sound, hides the four selected
        // images and shows unselected options 1 and 2. Options 3 and 4 appear only for questions
        // 6, 9, 11, 21, 22, 24, 26, 27, 30, 35, 36, 38 and 40. These are exactly the questions
        // whose key entry uses option 3 or 4, so the layout and the key must change together.
        if (counter == 2) {
            // Stopping the player before playSound releases it ends the previous question's audio
            // at once.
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


        } else if (counter == 3) {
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


        } else if (counter == 4) {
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


        } else if (counter == 6) {
            // Question 6 is the first four-option question, and its key entry is "[2, 3]".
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

            imgUnAns3.setVisibility(View.GONE);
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
            // Four options, matching the key entry "[1, 3]" for question 9.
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

            imgUnAns3.setVisibility(View.GONE);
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

            imgUnAns3.setVisibility(View.GONE);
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

            imgUnAns3.setVisibility(View.GONE);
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

            imgUnAns3.setVisibility(View.GONE);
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
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);


        } else if (counter == 22) {
            // Question 22 shows four options and is keyed to option 4 alone ("[4, 0]").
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

            imgUnAns3.setVisibility(View.GONE);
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

            imgUnAns3.setVisibility(View.GONE);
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
            imgUnAns4.setVisibility(View.VISIBLE);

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

            imgUnAns3.setVisibility(View.GONE);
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

            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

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

            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }else if (counter == 35) {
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

        }else if (counter == 36) {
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

        }else if (counter == 37) {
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

        }else if (counter == 38) {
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

        }else if (counter == 39) {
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

        }else if (counter == 40) {
            // The last question shows four options, and its key entry is "[1, 3]".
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

    public void shareMain() {
        // The share text is sent as plain text through the system chooser, whose title is the
        // Arabic string given. Adding "" to message makes the extra a String even when message is
        // null.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, message + "");
        startActivity(Intent.createChooser(sharingIntent, "شارك تطبيق تعليم السياقة على:"));
    }

    private void ratePopUp() {
        // Builds and shows the rating dialog. The close handler restarts countDownTimer only in
        // quiz mode (position 0), because answer-view mode never starts a timer in this class.
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);
        ImageView imgClose = dialogRate.findViewById(R.id.deleteRate);
        Button btnRate = dialogRate.findViewById(R.id.rateButton);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(position==0){
                    dialogRate.dismiss();
                    countDownTimer.start();
                }else{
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
        dialogRate.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * tickCount counts the options picked for the current question. With one pick, the last ticks
     * entry is removed. With two to four picks, every matching pick is cleared and ticks is
     * emptied. Nothing changes while ticks is empty, and tickCount returns to 0 only after a reset.
     */
    @Override
    protected void funClearAnserCondition() {

        // With one pick, the flags are checked in the order 1, 2, 3, 4, and only the first one
        // that is set is cleared. For example, with only ticked3 set, the last ticks entry is
        // removed and option 3 goes back to unselected. The size check keeps remove from running
        // on an empty list.
        if (tickCount == 1) {
            if (ticked1) {
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ticked1 = false;

                    tickCount=0;
                }
            } else if (ticked2) {
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());
                    ticked2 = false;

                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    tickCount=0;
                }
            } else if (ticked3) {
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());
                    ticked3 = false;

                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    tickCount=0;
                }
            } else if (ticked4) {
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());
                    ticked4 = false;

                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount=0;
                }
            }

        } else if (tickCount == 2) {
            // With two picks, the pair of set flags chooses the branch, and the whole ticks list
            // is cleared rather than one entry. If tickCount and the flags disagree, for example
            // tickCount 2 with only ticked3 set, no branch matches and nothing is cleared.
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
                    tickCount=0;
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
                    tickCount=0;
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
                    tickCount=0;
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
                    tickCount=0;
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
                    tickCount=0;
                }
            }

        } else if (tickCount == 3) {
            // With three picks, the four possible triples are checked in a fixed order, and the
            // first one whose three flags are all set is cleared.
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

                    tickCount=0;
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

                    tickCount=0;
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

                    tickCount=0;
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

                    tickCount=0;
                }
            }

        } else if (tickCount == 4) {
            // With four picks, the clear runs only when all four flags are set, and it resets
            // every option image to unselected.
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

                    tickCount=0;
                }
            }

        }
    }

    /**
     * Appends the 40 key entries in question order. Each entry lists the option numbers in
     * ascending order, padded with 0 to two values, and this is the same text form
     * setAnswerIntoArraylist writes. Because the method appends, a second call would leave 80
     * entries, and onCreate calls it once on each new instance.
     */
    public void correctAnswersOfQue() {  //To check correct answers.
        dataResultAnswer.add("[2, 0]");     //Question 1
        dataResultAnswer.add("[2, 0]");     //Question 2
        dataResultAnswer.add("[1, 0]");     //Question 3
        dataResultAnswer.add("[1, 0]");     //Question 4
        dataResultAnswer.add("[1, 0]");     //Question 5
        dataResultAnswer.add("[2, 3]");     //Question 6
        dataResultAnswer.add("[1, 0]");     //Question 7
        dataResultAnswer.add("[2, 0]");     //Question 8
        dataResultAnswer.add("[1, 3]");     //Question 9
        dataResultAnswer.add("[2, 0]");     //Question 10
        dataResultAnswer.add("[1, 4]");     //Question 11
        dataResultAnswer.add("[2, 0]");     //Question 12
        dataResultAnswer.add("[1, 0]");     //Question 13
        dataResultAnswer.add("[1, 0]");     //Question 14
        dataResultAnswer.add("[1, 0]");     //Question 15
        dataResultAnswer.add("[2, 0]");     //Question 16
        dataResultAnswer.add("[2, 0]");     //Question 17
        dataResultAnswer.add("[1, 0]");     //Question 18
        dataResultAnswer.add("[2, 0]");     //Question 19
        dataResultAnswer.add("[2, 0]");     //Question 20
        dataResultAnswer.add("[1, 4]");     //Question 21
        // Question 22 is the only single-option entry keyed to an option other than 1 or 2.
        dataResultAnswer.add("[4, 0]");     //Question 22
        dataResultAnswer.add("[1, 0]");     //Question 23
        dataResultAnswer.add("[1, 3]");     //Question 24
        dataResultAnswer.add("[2, 0]");     //Question 25
        dataResultAnswer.add("[1, 3]");     //Question 26
        dataResultAnswer.add("[2, 3]");     //Question 27
        dataResultAnswer.add("[1, 0]");     //Question 28
        dataResultAnswer.add("[1, 0]");     //Question 29
        dataResultAnswer.add("[2, 4]");     //Question 30
        dataResultAnswer.add("[2, 0]");     //Question 31
        dataResultAnswer.add("[1, 0]");     //Question 32
        dataResultAnswer.add("[2, 0]");     //Question 33
        dataResultAnswer.add("[1, 0]");     //Question 34
        dataResultAnswer.add("[1, 4]");     //Question 35
        dataResultAnswer.add("[1, 3]");     //Question 36
        dataResultAnswer.add("[1, 0]");     //Question 37
        dataResultAnswer.add("[1, 4]");     //Question 38
        dataResultAnswer.add("[2, 0]");     //Question 39
        dataResultAnswer.add("[1, 3]");     //Question 40
    }

    /**
     * Shows question c with its key. It loads c's picture, sets "c/40", hides every unselected
     * option and shows the selected images that match entry c-1 of dataResultAnswer. For example,
     * c = 30 shows options 2 and 4 for "[2, 4]". optionDisable then locks the options. For c
     * outside 1 to 40 no branch runs, so visibility and enabled state are left as they were.
     */
    private void setCorrectAnser(int c) {
        try {
            inputStream = DataManager.open(this, "s" + LEVEL + "/" + c + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        txtNoOfQue.setText(c + "/40");
        // Key "[2, 0]": only selected option 2 is shown.
        if (c == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 2) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 3) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 4) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 5) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 6) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 7) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 8) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 9) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 10) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 11) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (c == 12) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 13) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 14) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 15) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 16) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 17) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 18) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 19) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 20) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 21) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (c == 22) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (c == 23) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 24) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 25) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 26) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 27) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 28) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 29) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 30) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (c == 31) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 32) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 33) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 34) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if (c == 35) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }else if (c == 36) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if (c == 37) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if (c == 38) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }else if (c == 39) {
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
        else if (c == 40) {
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
        // This runs even when no branch matched. It receives position, which equals c when called
        // from onCreate, along with the key.
        afterSettingCurrentAnswer(LEVEL, position, dataResultAnswer);
    }

    @Override
    protected MediaPlayer getMediaPlayer() {
        return player;
    }

    /**
     * Disables all eight option images so taps cannot change the shown key, and swaps the confirm
     * controls bar for reviewBar.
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
     * Shows the same hint dialog as notSelectedAnswerPopup, built on the given Context. The dialog
     * only dismisses itself, and the timer and player are not touched.
     */
    public void selectAnserPop(Context context,CountDownTimer countDownTimer, MediaPlayer player) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMssgSelection = dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("Choisissez la réponse et cliquez sur le bouton vert pour confirmer la réponse. Le rouge pour annuler la réponse");
        Button btnOk = dialog.findViewById(R.id.buttonOk);
        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // player stays null when no sound was played, as in answer-view mode. Otherwise the newest
        // player is stopped and released when the activity is destroyed.
        if (player!=null) {
            player.stop();
            player.release();
        }
    }

    @Override
    public void onBackPressed() {
        onBackPress(dataResultAnswer,yourAnswers,strLevel);
    }
    /**
     * Drives the quiz from the key. For each entry it sets the ticks and flags that picking those
     * options would set, then advances like the confirm button. Unlike the button, it does not
     * restart the timer, and after the last record it does not call onBackPressed.
     */
    private void testing() {
        /*
        for testing
         */
        for(String s:dataResultAnswer){
            // Turns a key entry into option numbers. For example, "[1, 3]" loses its brackets,
            // splits on the comma into "1" and " 3", and is trimmed to 1 and 3. That sets ticked1
            // and ticked3 with tickCount 2. A 0, as in "[2, 0]", matches no branch and is skipped.
            String[] temp= s.replace("[","").replace("]","").split(",");
            try {
                for(String a:temp){
                    int num=Integer.parseInt(a.trim());
                    if(num==1){
                        ticked1 = true;
                        select = true;
                        tickCount=tickCount+1;
                        arrResult.add(ONE);
                        ticks.add(ONE);
                    }else if(num==2){
                        tickCount=tickCount+1;
                        ticked2 = true;
                        select = true;
                        arrResult.add(TWO);
                        ticks.add(TWO);
                    }else if(num==3){
                        tickCount=tickCount+1;
                        ticked3 = true;
                        select =true;
                        arrResult.add(THREE);
                        ticks.add(THREE);
                    }else if(num==4){
                        tickCount=tickCount+1;
                        ticked4 = true;
                        select =true;
                        arrResult.add(FOUR);
                        ticks.add(FOUR);
                    }
                }
                // The flags set above are cleared by imgChange on each advance, so the next entry
                // starts with no picks. The last entry is recorded through setAnswerIntoArraylist
                // without a reset.
                if (ticked1 || ticked2 || ticked3 || ticked4) {
                    if (ticked2 || ticked1 || ticked3 || ticked4) {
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
                    }
                }else {
                    if (!ticked1 && !ticked2 && !ticked3 && !ticked4){
                        notSelectedAnswerPopup();
                    }
                }

            } catch (Exception e) {
                // A parse failure for one entry prints its trace, and the loop goes on to the next
                // entry.
                e.printStackTrace();
            }
        }
    }
}
