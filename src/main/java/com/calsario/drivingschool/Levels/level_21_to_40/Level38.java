/*
 * Runs a timed quiz and its answer review: onCreate fills dataResultAnswer through
 * correctAnswersOfQue, then either passes the "pos" question to setCorrectAnser, which shows its
 * key and locks the options, or starts question 1. A Next tap in the imgSelectAnser listener and a
 * countdown expiry in setProgressBarValues both bump counter, append it to arrCount and call
 * imgChange. imgChange records the question being left into yourAnswers through
 * setAnswerIntoArraylist before clearing the selection state shared with the base class;
 * changeOptions then sets the visible options and audio. At 40 arrCount entries the last answer is
 * recorded and onBackPressed hands both lists to onBackPress.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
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
 * Quiz screen for level 38: 40 questions, each with an image, two to four options, a 35-second
 * timer and an audio track. When the "pos" extra is absent or 0, questions run from 1 to 40 and
 * answers collect in yourAnswers. When "pos" is above 0, that one question is shown with its answer
 * key.
 */
public class Level38 extends LevelBaseActivity
{

    /**
     * Derived from the class name: "Level38" with "Level" removed gives "38". The value builds
     * every asset path, e.g. "s38/7.class2" for the image of question 7 and "a38/7.mp3" for its
     * audio, and it is passed to DataManager, to getLevel and to afterSettingCurrentAnswer.
     * Renaming the class changes every one of these paths.
     */
    private static final String LEVEL = Level38.class.getSimpleName().replace("Level","");

    /**
     * Shared stream for image loads. onCreate, imgChange and setCorrectAnser each reassign it,
     * decode it and close it before moving on.
     */
    InputStream is;
    String strImageAll;
    /**
     * Value of the "pos" extra. 0 means the timed quiz runs, and a value above 0 is the question
     * whose key is shown. ratePopUp also reads it to decide whether to restart the countdown after
     * closing.
     */
    int position;
    /**
     * The single audio player for the current question. playSound releases the previous one before
     * creating a new one, so at most one instance holds media resources; onDestroy stops and
     * releases the last. It stays null on review screens because that path never calls playSound.
     */
    MediaPlayer player;
    /**
     * fileName holds the audio path that playSound builds. strLevel comes from the "level" extra,
     * is shown in txtHead and is passed to onBackPress when the screen is left.
     */
    String fileName, strLevel;

    /**
     * Banner view looked up in bannerAdMob. It is only loaded when isBannerAdHidden reports false.
     */
    private AdView mAdView;
    String value, message;
    /**
     * The activity itself, kept so dialogs built inside listeners and helper methods have a
     * Context.
     */
    Context ctMain;
    /**
     * Cleared to false by imgChange on every advance and set to true by testing when it marks an
     * option. When it is false at the moment of advancing, a "0" is appended to arrResult for the
     * question being left.
     */
    boolean select;
    /**
     * counter is the question on screen, from 1 to 40. timeoutMark is set to 35 only by a timeout
     * and is read by setAnswerIntoArraylist.
     */
    int counter = 1, recordedCount = 0, timeoutMark = 0;
    /**
     * yourAnswers collects one recorded answer per question left, in the same format as
     * dataResultAnswer. arrCount holds question numbers as strings, and only its size steers the
     * flow. The capacities given here do not limit the sizes.
     */
    ArrayList<String> yourAnswers = new ArrayList<>(), dataResultAnswer = new ArrayList<>(40), arrCount = new ArrayList<>(39);
    /**
     * Length of one question's countdown in milliseconds: TIME_PER_QUESTION seconds times 1000.
     * startTimer and setProgressBarValues reset it to this value before each countdown, and the
     * progress bar uses it divided back into whole seconds.
     */
    private long timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;


    /**
     * Runs after the view fields exist. It wires the back arrow and the question image, then puts
     * all four options into their unanswered look, with answered markers hidden and unanswered
     * ones shown. Question 1 therefore opens with all four options visible, because changeOptions
     * has no branch for it.
     */
    @Override
    protected void afterInitId(){
        // The back arrow goes through onBackPressed, so leaving with it still hands the key and
        // the collected answers to onBackPress.
        imgBack.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View view){
                onBackPressed();
            }
        });
        // Tapping the question picture shows the instructions dialog. The timer and player are
        // handed over as arguments, but the countdown keeps running while the dialog is open.
        imgQue.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v){
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });


        // Answered markers start hidden so no option looks chosen before the user taps one.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

        // Unanswered markers are the tappable look of each option. changeOptions later hides the
        // ones a question does not use.
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);
    }

    /**
     * Sets up the screen in one of two modes chosen by the "pos" extra. The answer key is built
     * first, so both modes can use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Stored before any dialog can be built, because every popup in this class uses ctMain as
        // its Context.
        ctMain = this;

        getSupportActionBar().hide();
        // Fills the 40-entry key before either branch. setCorrectAnser passes it to
        // afterSettingCurrentAnswer, and onBackPressed passes it to onBackPress. A second call
        // would append 40 more entries, because the method only adds.
        correctAnswersOfQue();
        if (arrCount.size() > 0 && arrResult.size() > 0){
            arrCount.clear();
            arrResult.clear();
        }

        // Reads the launch extras. A missing "pos" yields 0 and selects the quiz path; a missing
        // "level" leaves strLevel null, and txtHead then shows empty text.
        strImageAll = getIntent().getStringExtra("strImageAll");
        position = getIntent().getIntExtra("pos", 0);
        strLevel = getIntent().getStringExtra("level");


        // initId must run before any view field is touched. bannerAdMob, txtHead and every option
        // image used below depend on it.
        initId();
        bannerAdMob();
        // The header shows the level label from the launching screen, not LEVEL.
        txtHead.setText(strLevel);



        // Review mode: one question is shown with its correct options, with no timer or answer
        // collection.
        if (position > 0){

            Log.e("yourAnswersFromGridAns",""+yourAnswers.toString());
            Log.e("c:-",""+position);
            // Stops a running countdown and audio before showing the key. Both must be non-null
            // for either to be stopped.
            if (countDownTimer != null && player != null){
                countDownTimer.cancel();
                player.stop();
            }
            // Loads the image for question "pos", shows its correct markers and locks the options.
            setCorrectAnser(position);

        } else{

            // Quiz mode. arrCount gets "1" first, so from here on its size equals the number of
            // the question on screen. The advance code relies on this: size 39 means question 39,
            // and size 40 means the last question.
            arrCount.add(String.valueOf(counter));
            Log.e("arrCount::", "" + arrCount.toString());
            // Starts the first question's countdown. Expiry leads to setProgressBarValues.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            // Question 1's audio is started here because changeOptions, which plays audio for
            // every later question, has no branch for 1.
            playSound(counter);
            // Loads "s38/1.class2" through DataManager and decodes it into img. On an IOException
            // the trace is printed and the image view keeps whatever it showed before.
            try{
                is = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bitmap);
            } catch (IOException e){
                e.printStackTrace();
            }
            // counter is still 1 at this point, so the label reads "1/40".
            if (counter <= 40){
                txtNoOfQue.setText(counter + "/40");
            } else if (counter > 40){
                txtNoOfQue.setText(--counter + "/40");
            }
        }

        // Next button: accepts the current selection and moves to the following question, or ends
        // the quiz on question 40.
        imgSelectAnser.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v){

                if ((arrCount.size() == 50 || arrCount.size() == 51) && !LayerRev.showInterstitialAd()){
                    LayerRev.loadInterstitialAd(Level38.this);
                }
                // At least one option must be ticked to advance. Otherwise the instructions popup
                // opens and the question stays, with the countdown still running.
                if (ticked1 || ticked2 || ticked3 || ticked4){
                    // The running countdown is cancelled and a new one created, so each question
                    // gets its full time. startTimer replaces the countDownTimer reference.
                    countDownTimer.cancel();
                    startTimer();
                    // Sizes 1 to 39 mean a question before the last, so the quiz advances.
                    // Example: on question 39 arrCount has 39 entries; counter becomes 40,
                    // arrCount grows to 40 and imgChange(40) records question 39 and shows the
                    // last question.
                    if (arrCount.size() <= 39){
                        // The two branches differ only in arrResult: without select, a "0" is
                        // appended for the question being left before moving on.
                        if (select){
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            Log.e("arrResult::", "" + arrResult.toString());
                            // Records the answer to the question being left and shows question
                            // counter; the order inside imgChange keeps the recording on the old
                            // selection.
                            imgChange(counter);
                        } else{
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", "" + arrResult.toString());
                            imgChange(counter);
                        }
                    } else if (arrCount.size() == 40){
                        setAnswerIntoArraylist();
                        onBackPressed();
                    }
                } else if (!ticked1 && !ticked2 && !ticked3 && !ticked4){
                    notSelectedAnswerPopup();
                }
            }
        });

        // Quiz mode only, checked once setup is done: when LayerRev.showInterstitialAd returns
        // false, loadInterstitialAd is called with this activity. Review screens (pos above 0)
        // skip it.
        if (getIntent().getIntExtra("pos", 0) <= 0 && !LayerRev.showInterstitialAd()){
            LayerRev.loadInterstitialAd(this);
        }
    }


    /**
     * Gives the base class the level number derived from the class name, "38".
     */
    @Override
    protected String getLevel(){ return LEVEL;}


    /**
     * Loads the banner ad unless the base class reports it hidden, in which case it returns before
     * building a request.
     */
    public void bannerAdMob(){
        mAdView = findViewById(R.id.adView);
        // With the banner hidden, no request is built and no listener is attached.
        if (isBannerAdHidden(mAdView)){
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);
        // The listener is attached after loadAd is called. Every callback either does nothing or
        // only defers to AdListener, so ad events have no effect on the quiz.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){

            }

            @Override
            public void onAdFailedToLoad(int i){

            }

            public void onAdOpened(){
                super.onAdOpened();
            }

            @Override
            public void onAdLeftApplication(){

            }

            @Override
            public void onAdClosed(){
            }
        });
    }


    /**
     * Creates a fresh countdown with one-second ticks and resets the progress bar to full.
     * Example: with TIME_PER_QUESTION at 35 the bar's maximum and start value are 35; the tick at
     * 12 400 ms left sets it to 12. When the countdown ends, onFinish calls setProgressBarValues,
     * which handles a timeout.
     */
    public void startTimer(){
        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
        // Casts to int and then divides by 1000, which gives whole seconds for the bar's maximum.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000){
            @Override
            public void onTick(long millisUntilFinished){
                // Integer division truncates, so 34 600 ms remaining shows as 34.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish(){
                // Expiry is treated as an unanswered question: setProgressBarValues records it as
                // "[0, 0]" and advances or ends the quiz.
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }

    /**
     * Timeout handler, reached through onFinish. It refills the bar and sets timeoutMark to 35 so
     * setAnswerIntoArraylist records this question as "[0, 0]". It then calls start() again on the
     * same timer object for the next question and advances. Once arrCount has 40 or more entries,
     * it records the last answer and leaves instead.
     */
    private void setProgressBarValues(){
        // Restores the full duration so the bar shows a full countdown for the next question.
        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // Equals TIME_PER_QUESTION because timeCountInMilliSeconds was just reset. That equality
        // is exactly what setAnswerIntoArraylist tests to spot a timeout.
        timeoutMark = (int) timeCountInMilliSeconds / 1000;
        Log.e("timeoutMark::-", "" + timeoutMark);
        countDownTimer.start();
        // Same size rule as the Next handler: up to 39 entries means there is a next question.
        // Example: question 7 expires with option B ticked, counter becomes 8, arrCount has 8
        // entries, and imgChange(8) still records question 7 as "[0, 0]" because timeoutMark is
        // set.
        if (arrCount.size() <= 39){
            if (select){
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            } else{
                // Without a selection, a "0" goes into arrResult for the expired question, as in
                // the Next handler.
                arrResult.add(String.valueOf(0));
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            }
        } else{
            // Question 40 expired. timeoutMark is still set, so this call records it as "[0, 0]"
            // whatever was ticked, and onBackPressed then hands the 40 entries on.
            setAnswerIntoArraylist();
            onBackPressed();
        }
    }

    /**
     * Moves the screen to question counter. setAnswerIntoArraylist runs before ticks.clear(), so
     * the entry it appends is the selection made on the question being left, not the new one.
     * Swapping the two calls would record every question as unanswered. Example: option A is
     * chosen on question 1 and Next is tapped. counter becomes 2, and imgChange(2) appends "[1,
     * 0]" to yourAnswers before loading the image for question 2.
     */
    public void imgChange(int counter){
        // The option count is reset before a new question. setAnswerIntoArraylist also resets it,
        // so both paths leave it at 0.
        tickCount = 0;
        setAnswerIntoArraylist();
        // Cleared only after recording, so the question being left is the one recorded.
        ticks.clear();


        // Option flags and select are cleared so the Next handler requires a fresh tick on the new
        // question and the old choices do not carry over.
        ticked1 = false;
        ticked2 = false;
        ticked3 = false;
        ticked4 = false;
        select = false;
        // Loads the image for the new question. A failed read prints a trace and leaves the
        // previous picture on screen, though the label and options still change.
        try{
            is = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e){
            e.printStackTrace();
        }
        // The label shows the new question number, e.g. "8/40". imgChange is only reached with
        // counter from 2 to 40.
        txtNoOfQue.setText(counter + "/40");
        // Sets which options the new question shows and starts its audio. Every branch also hides
        // all answered markers left from the previous question.
        changeOptions(counter);
    }

    /**
     * Plays the audio for question currentQue from "a38/<n>.mp3", resolved through DataManager. A
     * new MediaPlayer is built for each question.
     */
    public void playSound(int currentQue){
        // The previous player is released first so only one instance holds media resources at a
        // time.
        if (player != null)
            player.release();
        player = new MediaPlayer();

        // Volume follows isVolumeEnabled. When it is off, the audio still plays but at zero on
        // both channels.
        if (isVolumeEnabled()){
            player.setVolume(1, 1);
        } else{
            player.setVolume(0, 0);
        }

        try{
            player.stop();
            // The relative name is set first. If getCompletePath throws, fileName keeps this
            // unresolved name and the trace is printed.
            fileName = "a" + LEVEL + "/" + currentQue + ".mp3";
            fileName = DataManager.getCompletePath(this, fileName, LEVEL);
        } catch (IOException e){
            e.printStackTrace();
        }
        // Errors from setDataSource and prepare are caught without logging, and start() then runs
        // on whatever state the player reached.
        try{
            player.setDataSource(fileName);
        } catch (IllegalArgumentException | IllegalStateException | IOException e){
        }
        try{
            player.prepare();
        } catch (IllegalStateException | IOException e){
        }
        player.start();
    }

    /**
     * Appends one entry to yourAnswers for the question being left. It uses the same text form as
     * dataResultAnswer, so the two lists line up entry by entry. One choice is padded with 0 ("[2,
     * 0]"), two give "[1, 3]" and three give "[1, 3, 4]". Only ticks sizes 0 to 3 append an entry.
     */
    public void setAnswerIntoArraylist(){
        // Reset here as well, so funClearAnserCondition cannot act on a count left from the
        // question just recorded.
        tickCount = 0;
        // timeoutMark is 35 only after setProgressBarValues handled an expired timer. In that case
        // the question is recorded as "[0, 0]" whatever was selected. timeoutMark is then reset so
        // the next question is judged normally.
        if (timeoutMark == TIME_PER_QUESTION){
            yourAnswers.add("[" + 0 + ", " + 0 + "]");
            Log.e("yourAnswers[]:-", "" + yourAnswers.toString());
            timeoutMark = 0;
        } else{
            // recordedCount is only logged.
            recordedCount++;
            Log.e("recordedCount", "" + recordedCount);
            // No option chosen: recorded as "[0, 0]", the same text a timeout produces.
            if (ticks.size() == 0){
                yourAnswers.add("[" + 0 + ", " + 0 + "]");
                Log.e("yourAnswers[0]:-", "" + yourAnswers.toString());
            } else if (ticks.size() == 1){
                // One option is padded with ", 0" so it matches single-answer key entries such as
                // "[1, 0]".
                String s = "[" + ticks.get(0) + ", " + 0 + "]";
                yourAnswers.add(s);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            } else if (ticks.size() == 2){
                // Two options are written in the order ticks holds them. The key writes its
                // two-option entries in ascending order, e.g. "[2, 3]".
                String s = "[" + ticks.get(0) + ", " + ticks.get(1) + "]";
                yourAnswers.add(s);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            } else if (ticks.size() >= 3){
                String s = ticks.toString();
                yourAnswers.add(s);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            }
        }
    }

    /**
     * Opens the instructions dialog when Next is tapped with nothing chosen. The French text says
     * to choose the answer, tap the green button to confirm it and the red one to cancel it.
     */
    public void notSelectedAnswerPopup(){
        final Dialog dialog = new Dialog(ctMain);
        // The title bar is removed and the window background made transparent, so only the popup
        // layout's own shapes show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        // Cancelable, so a back press or outside tap also closes it. The OK button just dismisses
        // it.
        dialog.setCancelable(true);
        TextView txtKm = dialog.findViewById(R.id.txtMssgSelection);
        txtKm.setText("Choisissez la r\u00e9ponse et cliquez sur le bouton vert pour confirmer la r\u00e9ponse. Le rouge pour annuler la r\u00e9ponse");
        Button btnOk = dialog.findViewById(R.id.buttonOk);

        btnOk.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v){
                dialog.dismiss();
            }
        });

        // The window size is set after show(): full screen width, height wrapping the content.
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sets up question currentQue for answering. Each branch stops the current audio, plays this
     * question's track, shows only that question's options and hides all answered markers.
     * Example: questions 2 and 3 show A and B, 4 shows A to C, 5 shows A to D. There is no branch
     * for 1 or above 40, so those values change nothing. The option count of each question should
     * cover every option in its key entry, e.g. question 19 shows four options for "[1, 3, 4]".
     */
    public void changeOptions(int currentQue){
        if (currentQue == 2){
            // Stops the old track before playSound releases it and builds the new player.
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.GONE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 3){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.GONE);// C
            imgUnAns4.setVisibility(View.GONE);// D

            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 4){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.VISIBLE);// C
            imgUnAns4.setVisibility(View.GONE);// D

            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 5){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.VISIBLE);// C
            imgUnAns4.setVisibility(View.VISIBLE);// D

            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 6){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.GONE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 7){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.GONE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 8){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.VISIBLE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 9){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.VISIBLE);// C
            imgUnAns4.setVisibility(View.VISIBLE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 10){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.VISIBLE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 11){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.GONE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 12){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.VISIBLE);// C
            imgUnAns4.setVisibility(View.VISIBLE);// D

            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 13){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.VISIBLE);// C
            imgUnAns4.setVisibility(View.VISIBLE);// D

            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 14){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.VISIBLE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 15){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.GONE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 16){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.VISIBLE);// C
            imgUnAns4.setVisibility(View.VISIBLE);// D

            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 17){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.GONE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 18){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.VISIBLE);// C
            imgUnAns4.setVisibility(View.VISIBLE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 19){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.VISIBLE);// C
            imgUnAns4.setVisibility(View.VISIBLE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 20){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.VISIBLE);// C
            imgUnAns4.setVisibility(View.VISIBLE);// D

            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 21){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.VISIBLE);// C
            imgUnAns4.setVisibility(View.VISIBLE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 22){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.VISIBLE);// C
            imgUnAns4.setVisibility(View.VISIBLE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 23){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.GONE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 24){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.GONE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 25){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.VISIBLE);// C
            imgUnAns4.setVisibility(View.VISIBLE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 26){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.GONE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 27){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.VISIBLE);// C
            imgUnAns4.setVisibility(View.VISIBLE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 28){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.GONE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 29){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.VISIBLE);// C
            imgUnAns4.setVisibility(View.VISIBLE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 30){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.VISIBLE);// C
            imgUnAns4.setVisibility(View.VISIBLE);// D

            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 31){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.GONE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 32){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.VISIBLE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 33){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.GONE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 34){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.GONE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 35){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.GONE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 36){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.VISIBLE);// C
            imgUnAns4.setVisibility(View.VISIBLE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 37){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.GONE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 38){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.GONE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 39){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.GONE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
        else if (currentQue == 40){
            player.stop();
            playSound(currentQue);
            imgUnAns1.setVisibility(View.VISIBLE);// A
            imgUnAns2.setVisibility(View.VISIBLE);// B
            imgUnAns3.setVisibility(View.GONE);// C
            imgUnAns4.setVisibility(View.GONE);// D
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
        }
    }

    /**
     * Sends message as plain text through the system share chooser, whose title is a fixed Arabic
     * string.
     */
    public void shareMain(){
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, "" + message);
        startActivity(Intent.createChooser(i, "شارك تطبيق تعليم السياقة على:"));
    }

    /**
     * Shows the rating dialog with a close icon and a rate button.
     */
    private void ratePopUp(){
        // onPause is called directly before the dialog is built.
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);
        ImageView deleteRate = dialogRate.findViewById(R.id.deleteRate);
        Button rateButton = dialogRate.findViewById(R.id.rateButton);

        deleteRate.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v){
                // In quiz mode (position 0) closing the dialog restarts the countdown; the review
                // screen has no countdown to restart.
                if (position == 0){
                    dialogRate.dismiss();
                    countDownTimer.start();
                } else{
                    dialogRate.dismiss();
                }
            }
        });
        rateButton.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v){
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + getPackageName())));
                dialogRate.dismiss();
            }
        });

        dialogRate.show();
        Window windowRate = dialogRate.getWindow();
        windowRate.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Undoes the current selection; tickCount holds the number of options chosen. With one option
     * chosen, the last ticks entry is removed and that option's marker goes back to unanswered.
     * With two to four, ticks is emptied and every option of the matching combination is reset.
     * tickCount returns to 0 only inside a branch that ran. With ticks empty, or flags matching no
     * combination listed, nothing changes.
     */
    @Override
    protected void funClearAnserCondition(){
        // One option chosen: the last ticks entry is removed, and the first set flag in order 1 to
        // 4 decides which marker is reset. ticks is expected to hold just that one entry.
        if (tickCount == 1){
            if (ticked1){
                if (ticks.size() > 0){
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());

                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ticked1 = false;
                    tickCount = 0;
                }
            } else if (ticked2){

                if (ticks.size() > 0){
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());

                    ticked2 = false;

                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            } else if (ticked3){
                if (ticks.size() > 0){
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());

                    ticked3 = false;

                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            } else if (ticked4){
                if (ticks.size() > 0){
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());

                    ticked4 = false;

                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            }
        } else if (tickCount == 2){
            // Two options: the first matching pair in the order 1-2, 1-3, 1-4, 2-3, 2-4, 3-4 is
            // reset. If three flags were set while tickCount says 2, e.g. options 1, 2 and 3, only
            // 1 and 2 are reset and ticked3 stays true, while ticks is emptied anyway.
            if (ticked1 && ticked2){
                if (ticks.size() > 0){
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
            } else if (ticked1 && ticked3){
                if (ticks.size() > 0){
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
            } else if (ticked1 && ticked4){
                if (ticks.size() > 0){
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
            } else if (ticked2 && ticked3){
                if (ticks.size() > 0){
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
            } else if (ticked2 && ticked4){
                if (ticks.size() > 0){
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
            } else if (ticked3 && ticked4){
                if (ticks.size() > 0){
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
        } else if (tickCount == 3){
            // Three options: all four possible trios are listed (1-2-3, 2-3-4, 1-2-4, 1-3-4), each
            // clearing ticks and resetting its three markers.
            if (ticked1 && ticked2 && ticked3){
                if (ticks.size() > 0){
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
            } else if (ticked2 && ticked3 && ticked4){
                if (ticks.size() > 0){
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
            } else if (ticked1 && ticked2 && ticked4){
                if (ticks.size() > 0){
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
            } else if (ticked1 && ticked3 && ticked4){
                if (ticks.size() > 0){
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
        } else if (tickCount == 4){
            // Four options: all flags must be set. Everything is reset to the unanswered look and
            // ticks is emptied.
            if (ticked1 && ticked2 && ticked3 && ticked4){
                if (ticks.size() > 0){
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
     * Builds the answer key, one entry per question in order, so entry n-1 belongs to question n.
     * A single answer is padded with 0, e.g. "[2, 0]"; two or three answers are listed in
     * ascending order, e.g. "[1, 3, 4]". These strings use the same layout setAnswerIntoArraylist
     * writes into yourAnswers.
     */
    public void correctAnswersOfQue(){

        dataResultAnswer.add("[1, 2, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 2, 3]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 3, 4]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[3, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[4, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
    }
    /**
     * Review of one question: loads its image, sets its label, shows only the correct options'
     * answered markers, hides every unanswered marker and locks the options. The markers shown for
     * question n mirror key entry n-1; for example question 19 shows A, C and D for "[1, 3, 4]".
     * Changing one without the other puts the screen and the key out of step.
     */
    private void setCorrectAnser(int currentQue){

        // A failed image read prints a trace and the markers are still shown.
        try{
            is = DataManager.open(this, "s" + LEVEL + "/" + currentQue + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e){
            e.printStackTrace();
        }
        // The label uses the reviewed question's number, e.g. "19/40".
        txtNoOfQue.setText(currentQue + "/40");
        // Values outside 1 to 40 match no branch: no markers change and optionDisable is not
        // called, but afterSettingCurrentAnswer still runs.
        if (currentQue == 1){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.VISIBLE);// B
            imgAns3.setVisibility(View.VISIBLE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        } else if (currentQue == 2){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        } else if (currentQue == 3){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        } else if (currentQue == 4){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.VISIBLE);// B
            imgAns3.setVisibility(View.VISIBLE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        } else if (currentQue == 5){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.VISIBLE);// B
            imgAns3.setVisibility(View.VISIBLE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        } else if (currentQue == 6){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        } else if (currentQue == 7){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        } else if (currentQue == 8){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.VISIBLE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        } else if (currentQue == 9){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        } else if (currentQue == 10){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.VISIBLE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        } else if (currentQue == 11){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 12){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.VISIBLE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 13){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.VISIBLE);// B
            imgAns3.setVisibility(View.VISIBLE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 14){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.VISIBLE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 15){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.VISIBLE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 16){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.VISIBLE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 17){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.VISIBLE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 18){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.VISIBLE);// B
            imgAns3.setVisibility(View.VISIBLE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 19){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.VISIBLE);// C
            imgAns4.setVisibility(View.VISIBLE);// D
            optionDisable();
        }
        else if (currentQue == 20){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.VISIBLE);// D
            optionDisable();
        }
        else if (currentQue == 21){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.VISIBLE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.VISIBLE);// D
            optionDisable();
        }
        else if (currentQue == 22){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.VISIBLE);// C
            imgAns4.setVisibility(View.VISIBLE);// D
            optionDisable();
        }
        else if (currentQue == 23){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 24){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 25){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.VISIBLE);// D
            optionDisable();
        }
        else if (currentQue == 26){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.VISIBLE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 27){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.VISIBLE);// C
            imgAns4.setVisibility(View.VISIBLE);// D
            optionDisable();
        }
        else if (currentQue == 28){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 29){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.VISIBLE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 30){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.VISIBLE);// B
            imgAns3.setVisibility(View.VISIBLE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 31){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.VISIBLE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 32){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.VISIBLE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 33){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.VISIBLE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 34){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.VISIBLE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 35){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);// A
            imgAns2.setVisibility(View.VISIBLE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 36){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.VISIBLE);// C
            imgAns4.setVisibility(View.VISIBLE);// D
            optionDisable();
        }
        else if (currentQue == 37){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 38){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 39){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        else if (currentQue == 40){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);// A
            imgAns2.setVisibility(View.GONE);// B
            imgAns3.setVisibility(View.GONE);// C
            imgAns4.setVisibility(View.GONE);// D
            optionDisable();
        }
        // Runs after the markers are set, passing the level number, the reviewed position and the
        // full key to the base class.
        afterSettingCurrentAnswer(LEVEL,position,dataResultAnswer);
    }
    /**
     * Gives the base class the current player. It is null before the first playSound, and it stays
     * null on review screens.
     */
    @Override
    protected MediaPlayer getMediaPlayer(){ return player;}


    /**
     * Locks the review screen. All option images stop taking taps, and the bottom bar is swapped
     * for reviewBar.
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


        // The normal controls are hidden and the review bar shown in their place, so the quiz
        // controls are out of reach on the key screen.
        controlsBar.setVisibility(View.GONE);
        reviewBar.setVisibility(View.VISIBLE);

    }

    /**
     * Shows the same instructions dialog as notSelectedAnswerPopup, built on the given Context.
     * The ctMain parameter hides the field of the same name.
     */
    public void selectAnserPop(Context ctMain, CountDownTimer countDownTimer, MediaPlayer player){
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        // Cancelable, so back or an outside tap closes it as well as OK.
        dialog.setCancelable(true);
        TextView txtKm = dialog.findViewById(R.id.txtMssgSelection);
        txtKm.setText("Choisissez la r\u00e9ponse et cliquez sur le bouton vert pour confirmer la r\u00e9ponse. Le rouge pour annuler la r\u00e9ponse");
        Button btnOk = dialog.findViewById(R.id.buttonOk);
        btnOk.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v){
                dialog.dismiss();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Releases the audio player when the activity is destroyed. On review screens it is null and
     * this step is skipped.
     */
    @Override
    protected void onDestroy(){
        super.onDestroy();
        if (player != null){
            player.stop();
            player.release();
        }
    }

    /**
     * Every exit — the back arrow, the system back action and the end of the quiz — goes through
     * onBackPress with the key, the collected answers and the level label. super.onBackPressed is
     * not called here, so leaving depends on onBackPress.
     */
    @Override
    public void onBackPressed() {

        onBackPress(dataResultAnswer,yourAnswers,strLevel);
    }

    /**
     * Replays the key as if each answer were tapped. For each entry it sets the option flags,
     * ticks and arrResult, then advances like the Next handler, so imgChange records the entry
     * just applied.
     */
    private void testing(){
        for (String s : dataResultAnswer){
            // The brackets are removed and the rest split on commas: "[1, 0]" becomes "1" and "
            // 0", which trim() and parseInt turn into 1 and 0. The padding 0 matches no branch and
            // is skipped.
            String s2 = s.replace("[", "");
            s2 = s2.replace("]", "");
            String[] s_arr = s2.split(",");
            try{
                for (String s1 : s_arr){
                    // A part that is not a number throws NumberFormatException. The catch below
                    // prints it and moves on to the next key entry, with any flags already set for
                    // that entry kept.
                    int option = Integer.parseInt(s1.trim());
                    // Each option number sets its flag and select, adds to tickCount, and appends
                    // the matching constant to both arrResult and ticks. Example: "[1, 2, 3]"
                    // leaves tickCount 3 and ticks holding ONE, TWO, THREE.
                    if (option == 1){
                        tickCount++;
                        ticked1 = true;
                        select = true;
                        arrResult.add(ONE);
                        ticks.add(ONE);
                    } else if (option == 2){
                        tickCount++;
                        ticked2 = true;
                        select = true;
                        arrResult.add(TWO);
                        ticks.add(TWO);
                    } else if (option == 3){
                        tickCount++;
                        ticked3 = true;
                        select = true;
                        arrResult.add(THREE);
                        ticks.add(THREE);
                    } else if (option == 4){
                        tickCount++;
                        ticked4 = true;
                        select = true;
                        arrResult.add(FOUR);
                        ticks.add(FOUR);
                    }
                }
                // Same size rule as the Next handler. Entries that arrive while arrCount has 1 to
                // 39 entries advance through imgChange. At 40 entries the current selection is
                // only recorded, and no onBackPressed call follows here.
                if (ticked1 || ticked2 || ticked3 || ticked4){
                    if (arrCount.size() <= 39){
                        if (select){
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            imgChange(counter);
                        } else{
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            arrResult.add(String.valueOf(0));
                            imgChange(counter);
                        }
                    } else if (arrCount.size() == 40){
                        setAnswerIntoArraylist();
                    }
                } else if (!ticked1 && !ticked2 && !ticked3 && !ticked4){
                    notSelectedAnswerPopup();
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
