/*
 * Runs one 40-question quiz screen for level 33 on top of LevelBaseActivity, in one of two modes
 * chosen by the "pos" intent extra. In quiz mode (pos 0) it shows each question's image and audio
 * from the level's asset folders and lets the user tick options. It moves on when the confirm
 * button is pressed or when the per-question countdown ends, and each move stores the finished
 * question in yourAnswers, in the same "[a, b]" text form as the answer key built by
 * correctAnswersOfQue. In review mode (pos above 0) it shows one question with the key's options
 * marked and locked. counter, arrCount, ticks, the ticked flags, select and timeoutMark are shared
 * by the button handler, the timer callback and imgChange, so imgChange must record an answer
 * before it clears the ticks. Both ways of finishing hand the key and the answers to the base
 * class through onBackPressed.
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
 * Screen for one level. The shared views, the tick state (ticks, ticked1 to ticked4, tickCount),
 * arrResult, countDownTimer and TIME_PER_QUESTION are not declared here and come from
 * LevelBaseActivity. This class supplies the level number, the answer key, the option layout of
 * each question and the flow from one question to the next.
 */
public class Level33 extends LevelBaseActivity {
    /**
     * Activity context, set in onCreate right after super.onCreate. Dialogs built from it need it
     * to be non-null, so anything that runs during super.onCreate would still see null here.
     */
    Context ctMain;
    /**
     * strLevel holds the title from the "level" extra. It is shown in the header and passed back
     * when the screen is left. strImageAll is read from the "strImageAll" extra.
     */
    String strImageAll, strLevel, value;
    /**
     * Number of the question on screen, starting at 1. It is raised before imgChange loads the
     * next question, so it also names that question's asset files: for example, counter 6 loads
     * "s33/6.class2" and "a33/6.mp3".
     */
    int counter = 1;
    /**
     * Counts calls of setAnswerIntoArraylist that were not caused by a timeout. It is only written
     * to the log.
     */
    int recordedCount = 0;
    /**
     * Set by setProgressBarValues when a countdown runs out. setAnswerIntoArraylist reads it once
     * and then puts it back to 0.
     */
    int timeoutMark = 0;
    /**
     * Stream reused for each question image. Every load closes it right after the bitmap is
     * decoded.
     */
    InputStream is;
    /**
     * One text entry per finished question, in the order the questions were finished, such as "[1,
     * 3]", "[4, 0]" or "[0, 0]".
     */
    ArrayList<String> yourAnswers = new ArrayList<String>();
    /**
     * Answer key filled by correctAnswersOfQue, where entry i belongs to question i + 1. The 40 is
     * only the starting capacity; the list starts empty.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * Holds one entry per question reached, with its number as text. Its size decides when the
     * quiz ends: the confirm handler and the timer move on while it is 39 or less, and they finish
     * the quiz once it reaches 40.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);
    /**
     * Value of the "pos" extra. Zero selects quiz mode, and a value above zero selects review mode
     * for that question number.
     */
    int position;
    /**
     * Set to true only by testing, which replays the key. imgChange sets it back to false. While
     * it is false, each move to the next question also appends "0" to arrResult.
     */
    boolean select;
    private AdView mAdView;
    /**
     * Text sent by shareMain.
     */
    String message;
    /**
     * Length of one question's countdown, in milliseconds. startTimer and setProgressBarValues
     * both reset it to TIME_PER_QUESTION * 1000 before they use it.
     */
    private long timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
    /**
     * Player for the current question's audio. playSound releases the previous player before it
     * makes a new one. The field stays null until playSound first runs, and in this class review
     * mode never calls playSound.
     */
    MediaPlayer player;
    /**
     * Path last passed to setDataSource, built in playSound.
     */
    String fileName;
    /**
     * getSimpleName gives "Level33", so LEVEL is "33". It builds asset paths such as
     * "s33/5.class2" and "a33/5.mp3", and it is passed to DataManager and to the base class.
     */
    private static final String LEVEL = Level33.class.getSimpleName().replace("Level", "");
    
    /**
     * Hook from the base class. It wires the back and question-image buttons and gives all four
     * options their unticked look. The listeners read ctMain, countDownTimer and player when they
     * are clicked, not when they are set, so they always use the current timer and player.
     */
    @Override
    protected void afterInitId() {
        /*
          Set onclick listeners
         */
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back leaves through onBackPressed, which reports only the answers recorded so
                // far. A quiz left partway through therefore hands over fewer than 40 entries.
                onBackPressed();
            }
        });

        // Tapping the question image opens the help dialog. The countdown keeps running while the
        // dialog is open.
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });

        // Every option starts unticked: the ticked images (imgAns) are hidden and the unticked
        // ones (imgUnAns) are shown. For questions 2 to 40, changeOptions sets this look again.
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
     * The key is built before anything else because review mode reads it in setCorrectAnser.
     * initId runs before the first use of the view fields below, which is why bannerAdMob and the
     * header text come after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so anything the base class runs during super.onCreate still
        // sees ctMain as null.
        ctMain = this;
        getSupportActionBar().hide();
        // Fills dataResultAnswer with 40 entries. The method only appends, so calling it a second
        // time would double the key.
        correctAnswersOfQue();
        
        // Both lists are cleared only when both already hold entries.
        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }
                /*
                    Get String Image
                */
        strImageAll = getIntent().getStringExtra("strImageAll");
        
        // Defaults to 0 when the extra is missing, which selects quiz mode.
        position = getIntent().getIntExtra("pos", 0);
        strLevel = getIntent().getStringExtra("level");
        
        initId();
        bannerAdMob();
        txtHead.setText(strLevel);
        
        // Review mode shows question position with the key marked. This branch starts no timer and
        // no sound.
        if (position > 0) {
            
            Log.e("yourAnswersFromGridAns", "" + yourAnswers.toString());
            Log.e("c:-", "" + position);
            // The cancel and the stop run only when both the timer and the player already exist.
            if (countDownTimer != null && player != null) {
                countDownTimer.cancel();
                player.stop();
            }
            setCorrectAnser(position);
        } else {
            
            // Quiz mode registers question 1 in arrCount, so each question then needs one confirm
            // until the size reaches 40.
            arrCount.add(String.valueOf(counter));
            
            Log.e("arrCount::", "" + arrCount.toString());
            
            // Starts the per-question countdown. When it ends, setProgressBarValues runs.
            startTimer();
            
            changeUnAnserToAnser();
            
            changeAserToUnAnser();
            
            // counter is 1 here, so this plays "a33/1.mp3".
            playSound(counter);
            // Loads the first question's image, "s33/1.class2". On an IOException the stack trace
            // is printed and the image view keeps what it had.
            try {
                is = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
            
            // counter is 1 on this path, so the label reads "1/40". The second branch pulls a
            // value above 40 back to 40 before showing it.
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/40");
            } else if (counter > 40) {
                counter--;
                txtNoOfQue.setText(counter + "/40");
            }
        }
        
        // Confirm button. It needs at least one tick, restarts the countdown, and then either
        // moves to the next question or, on question 40, records that question and leaves.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When arrCount holds 50 or 51 entries this calls LayerRev.showInterstitialAd, and
                // calls loadInterstitialAd if that returns false.
                if (arrCount.size() == 50 || arrCount.size() == 51) {
                    if (!LayerRev.showInterstitialAd())
                        LayerRev.loadInterstitialAd(Level33.this);
                }
                // With no option ticked the help dialog appears and nothing else changes; the
                // question, the ticks and the running countdown stay as they are.
                if (ticked1 == false && ticked2 == false && ticked3 == false && ticked4 == false) {
                    notSelectedAnswerPopup();
                } else if (ticked1 == true || ticked2 == true || ticked3 == true || ticked4 == true) {
                    // The running countdown is cancelled and startTimer makes a fresh one, so the
                    // next question gets the full TIME_PER_QUESTION seconds from this confirm.
                    countDownTimer.cancel();
                    startTimer();

                    // Moves on while 39 or fewer questions have been reached. For example, after
                    // 38 confirms arrCount holds 39 entries; the next confirm makes counter 40,
                    // records question 39 and shows question 40.
                    if (arrCount.size() <= 39) {
                        
                        // In normal play select is false, so this branch runs and adds a "0" to
                        // arrResult for each move.
                        if (select == false) {
                            counter++;
                            
                            arrCount.add(String.valueOf(counter));

                            Log.e("arrCount::", "" + arrCount.toString());

                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", "" + arrResult.toString());

                            // counter is raised before imgChange, so imgChange stores the old
                            // question's ticks and then loads the new one. For example, confirming
                            // question 5 makes counter 6 and arrCount size 6, appends question 5's
                            // answer to yourAnswers, and loads "s33/6.class2".
                            imgChange(counter);

                        } else {
                            // This branch skips the "0" in arrResult. It is reached after testing
                            // has ticked the key's options.
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            Log.e("arrResult::", "" + arrResult.toString());
                            imgChange(counter);

                        }

                    } else if (arrCount.size() == 40) {
                        // Last question: arrCount holds 40 entries and no imgChange follows, so
                        // question 40 is recorded here directly before leaving. yourAnswers then
                        // holds 40 entries, 39 from imgChange and this one.
                        setAnswerIntoArraylist();
                        onBackPressed();
                    }
                }
            }
        });
        
        // Interstitial on entry, only in quiz mode. The extra is read again and gives the same
        // value as position.
        if (getIntent().getIntExtra("pos", 0) <= 0) {
            if (!LayerRev.showInterstitialAd())
                LayerRev.loadInterstitialAd(this);
        }
    }
    
    @Override
    protected String getLevel() {
        // Hands "33" to the base class.
        return LEVEL;
    }
    
    // Admob Banner
    public void bannerAdMob() {
        // The method returns before any ad request is built when the base class reports the banner
        // view as hidden.
        mAdView = findViewById(R.id.adView);
        boolean isAdHidden = isBannerAdHidden(mAdView);
        if (isAdHidden) {
            return;
        }
        // addTestDevice marks one device that receives test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mAdView.loadAd(adRequest);
        // The listener's callbacks are empty except onAdOpened, which calls super. It is attached
        // after loadAd has been called.
        AdListener adsListener = new AdListener() {
            public void onAdLoaded() {
            }
            
            public void onAdFailedToLoad(int errorCode) {
            }
            
            public void onAdOpened() {
                super.onAdOpened();
            }
            
            ;
            
            public void onAdLeftApplication() {
            }
            
            public void onAdClosed() {
            }
            
            ;
        };
        mAdView.setAdListener(adsListener);
    }
    
    // Timer code Start
    public void startTimer() {
        // Resets the duration and fills the progress bar. The (int) cast applies to the
        // milliseconds before the division, so with a TIME_PER_QUESTION of 20 the bar's max and
        // progress both become 20000 / 1000 = 20.
        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // Each tick shows the whole seconds left, because the division truncates: 12900 ms left
        // shows 12.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }
            
            @Override
            public void onFinish() {
                // When a countdown ends, the quiz moves on to the next question; see
                // setProgressBarValues.
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }
    
    
    /**
     * Runs when the 35 s countdown ends. It refills the bar to 35, sets timeoutMark to 35 so the
     * current question is stored as unanswered, restarts the countdown, and then advances exactly
     * like a confirm.
     */
    private void setProgressBarValues() {
        
        // Refills the bar for the next question with the same arithmetic as startTimer.
        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // timeoutMark must be set before imgChange below. Otherwise the timed-out question would be
        // stored with whatever ticks holds.
        timeoutMark = (int) timeCountInMilliSeconds / 1000;
        Log.e("timeoutMark::-", "" + timeoutMark);
        // The existing countDownTimer object is started again rather than replaced, unlike the
        // confirm path, where startTimer creates a new one.
        countDownTimer.start();

        // Same size rule as the confirm button but without its tick check, so a timeout moves on
        // even with nothing ticked. For example, time runs out on question 7 with option 2 ticked:
        // arrResult gains "0", counter becomes 8, and imgChange stores "[0, 0]" for question 7.
        if (arrCount.size() <= 39) {
            
            if (select == false) {
                // The "0" is added here before counter++, while the confirm path adds it after;
                // the resulting lists are the same.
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
            // Any size above 39 ends the quiz. Question 40 is recorded, as "[0, 0]" because
            // timeoutMark is set, and the screen is left.
            setAnswerIntoArraylist();
            onBackPressed();
        }
    }
    
    /**
     * Moves to question c. setAnswerIntoArraylist must run before ticks.clear(), because it reads
     * ticks to record the previous question. After that, the tick state is wiped for the new
     * question.
     */
    public void imgChange(int c) {
        // tickCount counts the ticks that funClearAnserCondition undoes, so it starts at 0 for each
        // question.
        tickCount = 0;
        setAnswerIntoArraylist();
        ticks.clear();
        ticked1 = false;
        ticked2 = false;
        ticked3 = false;
        ticked4 = false;
        // select goes back to false, so the next move takes the normal branch that appends "0" to
        // arrResult.
        select = false;
        // Loads question c's image. On an IOException the old image stays, but the label and
        // options still change to question c.
        try {
            
            is = DataManager.open(this, "s" + LEVEL + "/" + c + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        txtNoOfQue.setText(c + "/40");
        // Resets the option images and starts question c's audio. Only c from 2 to 40 is handled
        // there; any other value leaves the options and audio unchanged.
        changeOptions(c);
    }
    
    
    /**
     * Starts the audio for question position on a new MediaPlayer. The parameter hides the field
     * of the same name, so the field keeps its value. Errors from setDataSource and prepare are
     * caught and ignored, and start is called in every case.
     */
    public void playSound(int position) {
        // The previous question's player is freed before the field is replaced, so only one player
        // is held at a time.
        if (player != null)
            player.release();
        player = new MediaPlayer();
        // Muting uses zero volume, so the audio still plays, silently, when volume is off.
        if (isVolumeEnabled()) {
            player.setVolume(1f, 1f);
        } else {
            player.setVolume(0f, 0f);
        }
        try {
            player.stop();
            // Builds "a33/<n>.mp3". If getCompletePath throws, fileName keeps this relative form
            // and setDataSource receives it as it is.
            fileName = "a" + LEVEL + "/" + position + ".mp3";
            fileName = DataManager.getCompletePath(this, fileName, LEVEL);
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
     * Records the just-finished question as one entry of yourAnswers, in the same text form used by
     * dataResultAnswer. For example, ticks ["1", "3"] gives "[1, 3]", a single tick ["4"] is padded
     * to "[4, 0]", no tick gives "[0, 0]", and three ticks give "[2, 3, 4]" with no padding. The
     * entries keep ticks's order. An ticks with more than three entries adds nothing.
     */
    public void setAnswerIntoArraylist() {
        // tickCount is cleared on every record, timeouts included.
        tickCount = 0;
        // timeoutMark is 35 only after setProgressBarValues ran for a timeout. The question is then
        // stored as "[0, 0]" whatever was ticked, and timeoutMark is reset so the marker applies to
        // this one question only.
        if (timeoutMark == TIME_PER_QUESTION) {
            yourAnswers.add("[" + 0 + ", " + 0 + "]");
            Log.e("yourAnswers[]:-", "" + yourAnswers.toString());
            timeoutMark = 0;
        } else {
            // Raised only for records that are not timeouts.
            recordedCount++;
            Log.e("recordedCount", "" + recordedCount);
            // No tick stores "[0, 0]", the same text a timeout gives, so the two cannot be told
            // apart in yourAnswers.
            if (ticks.size() == 0) {
                yourAnswers.add("[" + 0 + ", " + 0 + "]");
                Log.e("yourAnswers[0]:-", "" + yourAnswers.toString());
            } else if (ticks.size() == 1) {
                // A single tick is padded with 0, the same form as key entries such as "[4, 0]"
                // for question 3.
                String str = "[" + ticks.get(0) + ", " + 0 + "]";
                yourAnswers.add(str);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            } else if (ticks.size() == 2) {
                String str = "[" + ticks.get(0) + ", " + ticks.get(1) + "]";
                yourAnswers.add(str);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            } else if (ticks.size() >= 3) {
                String str = ticks.toString();
                yourAnswers.add(str);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            }
        }
    }
    
    /**
     * Help dialog shown when confirm is pressed with nothing ticked. Its button only dismisses it,
     * and it can also be cancelled; the countdown keeps running meanwhile.
     */
    public void notSelectedAnswerPopup() {
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        
        TextView txtMssgSelection = dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("Choisissez la réponse et cliquez sur le bouton vert pour confirmer la réponse. Le rouge pour annuler la réponse");
        Button dialogButton = dialog.findViewById(R.id.buttonOk);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // After show(), the window's current attributes are copied and only the width and height
        // are changed: full width, with height fitting the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
    
    
    /**
     * Prepares question c: stops the current audio, plays c's audio, and shows the unticked images
     * for the options that question has while hiding every ticked image. Questions 15, 17, 25, 27
     * and 32 hide option 4; questions 12, 19, 36, 37, 39 and 40 hide options 3 and 4; the other
     * questions from 2 to 40 show all four. Question 1's layout comes from afterInitId.
     */
    public void changeOptions(int c) {
        
        if (c == 2) {
            // player must be non-null here because stop is called on the field directly. In quiz
            // mode onCreate has already called playSound(1). playSound then releases this same
            // player.
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 3) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 4) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 5) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 6) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 7) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 8) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 9) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 10) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 11) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 12) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            // Question 12 has two options, so the unticked images for 3 and 4 are GONE and take no
            // taps.
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 13) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 14) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 15) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            // Question 15 has three options; only option 4 is hidden.
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 16) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 17) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 18) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 19) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            // Question 19 has two options.
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 20) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 21) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 22) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 23) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 24) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 25) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            // Question 25 has three options.
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 26) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 27) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 28) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 29) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 30) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 31) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 32) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 33) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 34) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 35) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 36) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            // Questions 36 and 37 have two options.
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 37) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 38) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 39) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 40) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            // Question 40 has two options, matching its key "[1, 0]".
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        
    }
    
    /**
     * Opens the system chooser to send message as plain text. "" + message turns a null message
     * into the text "null".
     */
    public void shareMain() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "" + message);
        startActivity(Intent.createChooser(sendIntent, "شارك تطبيق تعليم السياقة على:"));
    }


    private void ratePopUp() {

        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);
        ImageView imgCross = dialogRate.findViewById(R.id.deleteRate);
        Button noBtn = dialogRate.findViewById(R.id.rateButton);

        imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position 0 means quiz mode, where the countdown must run again after the dialog.
                // This class starts no countdown in review mode, so there the dialog is only
                // dismissed.
                if (position == 0) {
                    dialogRate.dismiss();
                    countDownTimer.start();
                } else {
                    dialogRate.dismiss();
                }
            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The package name comes from getPackageName, so the link always points at the
                // installed app's own page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                dialogRate.dismiss();
            }
        });

        dialogRate.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialogRate.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    
    /**
     * Undoes the current ticks. tickCount holds how many options are ticked. With one tick, the
     * last ticks entry is removed. With two to four ticks, ticks is cleared and the matching
     * options reset. Nothing changes when ticks is empty or when the ticked flags do not match the
     * count in tickCount.
     */
    @Override
    protected void funClearAnserCondition() {
        // tickCount picks the case. With one tick, the flags are checked in the order 1 to 4 and
        // the first true one is reset. For example, with option 3 alone ticked, tickCount is 1,
        // ticks loses its only entry and option 3 goes back to its unticked image.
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
            if (ticked1 == true && ticked2 == true && ticked3 == true) {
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
            } else if (ticked2 == true && ticked3 == true && ticked4 == true) {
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
            } else if (ticked1 == true && ticked2 == true && ticked4 == true) {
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
            } else if (ticked1 == true && ticked3 == true && ticked4 == true) {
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
            if (ticked1 == true && ticked2 == true && ticked3 == true && ticked4 == true) {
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
     * Builds the key in question order, entry i for question i + 1. Each entry lists the right
     * options in ascending order; a single answer is padded as "[n, 0]" and three answers are
     * written out, the same forms that setAnswerIntoArraylist produces. setCorrectAnser marks the
     * same options: for example, entry 3, "[4, 0]", matches question 3 showing only option 4.
     */
    public void correctAnswersOfQue() {
        dataResultAnswer.add("[1, 3]");
        // Question 2 has three right answers, so its entry has three numbers and no padding.
        dataResultAnswer.add("[2, 3, 4]");
        // Question 3 has one right answer, padded with 0.
        dataResultAnswer.add("[4, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[4, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 3, 4]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[1, 2, 4]");
        dataResultAnswer.add("[1, 3, 4]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 0]");
        // Entry for question 40. The key now has 40 entries, one for each question reachable
        // through arrCount.
        dataResultAnswer.add("[1, 0]");
    }
    
    /**
     * Review display of one question. It loads the image and label, shows the ticked image for
     * each option in the key, hides every unticked image, locks the options through optionDisable,
     * and then hands the level, the question number and the key to the base class. The parameter
     * hides the position field; onCreate passes the same value.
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
        
        
        // Each branch mirrors dataResultAnswer entry position - 1. For example, position 2 shows
        // options 2, 3 and 4 for "[2, 3, 4]". A position above 40 matches no branch, so only the
        // image, the label and the base call happen.
        if (position == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
            
        } else if (position == 2) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
            
        } else if (position == 3) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
            
        } else if (position == 4) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
            
        } else if (position == 5) {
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
            imgAns2.setVisibility(View.GONE);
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
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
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
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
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
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
            
        } else if (position == 11) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
            
        } else if (position == 12) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
            
        } else if (position == 13) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
            
        } else if (position == 14) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
            
        } else if (position == 15) {
            // Question 15, key "[1, 2]": options 1 and 2 are shown as ticked.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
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
            imgAns1.setVisibility(View.GONE);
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
            imgAns3.setVisibility(View.VISIBLE);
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
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 21) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 22) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 23) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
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
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 26) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 27) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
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
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 32) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 33) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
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
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
            
        } else if (position == 36) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
            
        } else if (position == 37) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
            
        } else if (position == 38) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
            
        } else if (position == 39) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
            
        } else if (position == 40) {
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
        // Runs for every position, including any that matched no branch above.
        afterSettingCurrentAnswer(LEVEL, position, dataResultAnswer);
    }
    
    @Override
    protected MediaPlayer getMediaPlayer() {
        // Gives the base class the current player, which is null until playSound first runs.
        return player;
    }
    
    /**
     * Locks every option toggle and swaps the bottom bars, hiding controlsBar and showing
     * reviewBar, which review mode relies on.
     */
    private void optionDisable() {
        // Both the ticked and the unticked images are disabled, so tapping a visible one does
        // nothing.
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
    
    // Select Answer Pop
    public void selectAnserPop(Context ct, final CountDownTimer count, final MediaPlayer player) {
        // Help dialog opened from the question image, with the same layout and text as
        // notSelectedAnswerPopup. Nothing here pauses or stops the countdown or the audio.
        final Dialog dialog = new Dialog(ct);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView txtMssgSelection = dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("Choisissez la réponse et cliquez sur le bouton vert pour confirmer la réponse. Le rouge pour annuler la réponse");
        Button dialogButton = dialog.findViewById(R.id.buttonOk);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The window attributes are changed after show() in the same way as in
        // notSelectedAnswerPopup: full width, with height fitting the content.
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
    
    @Override
    protected void onDestroy() {
        // Stops and frees the last player so its audio does not go on after the screen is gone.
        // The field itself stays set.
        super.onDestroy();
        if (player != null) {
            player.stop();
            player.release();
        }
    }
    
    /**
     * super.onBackPressed is not called here; what happens next is up to onBackPress in the base
     * class.
     */
    @Override
    public void onBackPressed() {
        // Passes the answer key, the recorded answers and the level title to the base class.
        // yourAnswers index i lines up with question i + 1 only while one entry is stored per
        // question.
        onBackPress(dataResultAnswer, yourAnswers, strLevel);
    }
    
    /**
     * Replays every key entry as if the user had ticked it, then advances. For example, "[2, 3,
     * 4]" is split into 2, 3 and 4, each setting its ticked flag and appending to arrResult and
     * ticks, while the padding 0 is ignored. tickCount keeps adding up until imgChange resets it to
     * 0.
     */
    private void testing() {
        // Each key entry is handled in turn, and each one moves the quiz on once, in the order of
        // the key.
        for (String data : dataResultAnswer) {
            // The brackets are removed and the rest is split on commas, so "[4, 0]" gives "4" and
            // " 0"; trim removes the space before parsing.
            String dataSplit = data.replace("[", "")
                    .replace("]", "");
            
            String var[] = dataSplit.split(",");
            try {
                for (String tmp : var) {
                    // A part that is not a number throws NumberFormatException. The catch below
                    // takes it, and the rest of that entry is skipped.
                    int temp = Integer.parseInt(tmp.trim());
                    if (temp == 1) {
                        ticked1 = true;
                        select = true;
                        
                        tickCount = tickCount + 1;
                        
                        // The option number is added to both arrResult and ticks for each value in
                        // the entry.
                        arrResult.add(ONE);
                        
                        ticks.add(ONE);
                        
                    } else if (temp == 2) {
                        tickCount = tickCount + 1;
                        ticked2 = true;
                        select = true;
                        
                        arrResult.add(TWO);
                        
                        ticks.add(TWO);
                    } else if (temp == 3) {
                        
                        tickCount = tickCount + 1;
                        ticked3 = true;
                        select = true;
                        
                        arrResult.add(THREE);
                        ticks.add(THREE);
                    } else if (temp == 4) {
                        tickCount = tickCount + 1;
                        ticked4 = true;
                        select = true;
                        arrResult.add(FOUR);
                        ticks.add(FOUR);
                    }
                }
                // imgChange resets the flags and ticks after each move, so each entry starts with
                // nothing ticked and only its own option numbers count.
                if (!(ticked1 == false && ticked2 == false && ticked3 == false && ticked4 == false)) {
                    // Same size rule as the confirm button. In quiz mode arrCount starts with one
                    // entry, so entries 1 to 39 move on to questions 2 to 40, each recording the
                    // previous question with the replayed ticks, and entry 40 finds 40 entries and
                    // only records question 40.
                    if (arrCount.size() <= 39) {
                        
                        // The ticks above set select to true, so the else branch runs and no "0"
                        // is added to arrResult.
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
                        // Records question 40 without calling onBackPressed, so the screen stays
                        // open.
                        setAnswerIntoArraylist();
                    }
                } else if (ticked1 == false && ticked2 == false
                        && ticked3 == false && ticked4 == false) {
                    // Reached only for an entry that holds no option number from 1 to 4.
                    notSelectedAnswerPopup();
                }
            } catch (Exception e) {
                // Any exception in an entry is printed and the loop goes on with the next entry.
                e.printStackTrace();
            }
            
        }
    }
}
