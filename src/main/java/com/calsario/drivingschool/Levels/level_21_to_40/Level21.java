/*
 * Runs one timed level of 40 questions. Each question shows an image loaded through DataManager,
 * plays its sound clip and offers two to four options to tick. A positive "pos" extra opens review
 * mode instead, which shows the stored correct options for that one question. In quiz mode,
 * onCreate shows question 1 and starts the countdown. Pressing confirm with a tick, or running out
 * of time, advances counter; imgChange then records the question being left into yourAnswers
 * through setAnswerIntoArraylist, loads the next image and lets changeOptions set the option
 * layout and sound. After question 40 is recorded, onBackPressed hands dataResultAnswer and
 * yourAnswers to the base class's onBackPress.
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
import android.view.View.OnClickListener;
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

//<editor-fold desc="Main Class">
public class Level21 extends LevelBaseActivity {
    //<editor-fold desc="Variable">
    Context ctMain;
    //</editor-fold>

    //<editor-fold desc="Variable">
    private static final String LEVEL = Level21.class.getSimpleName().replace("Level","");
    /**
     * Holds the stream most recently opened by DataManager.open for a question image. Each loader
     * closes it right after decoding, so it is never kept open between questions.
     */
    InputStream is;
    /**
     * Resolved path of the current sound clip. playSound sets it from DataManager.getCompletePath
     * before passing it to setDataSource.
     */
    String fileName;
    String strImageAll;
    String value;
    /**
     * The one MediaPlayer this activity owns. playSound releases the previous player and stores a
     * new one for each question, getMediaPlayer hands it to the base class, and onDestroy stops
     * and releases it. It stays null until the first playSound call.
     */
    MediaPlayer player;
    /**
     * The 1-based number of the question on screen in quiz mode. It starts at 1, and every advance
     * adds 1 before imgChange runs, so it reaches 40 on the last question and always equals
     * arrCount.size().
     */
    int counter = 1;
    int recordedCount =0;
    /**
     * timeoutMark is 35 only between a timeout and the next recorded answer, and 0 otherwise.
     */
    int timeoutMark=0;
    /**
     * Chooses between the two advance branches. While it is false, a "0" placeholder is added to
     * arrResult before moving on; while it is true, nothing is added. imgChange sets it back to
     * false for every new question, and testing sets it to true.
     */
    boolean select;
    /**
     * yourAnswers holds one answer string per finished question, in the same text form as
     * dataResultAnswer.
     */
    ArrayList<String> yourAnswers = new ArrayList<String>();
    /**
     * The answer key. correctAnswersOfQue fills it with 40 strings, entry i belonging to question
     * i + 1. This class never changes it afterwards and passes it whole to onBackPress and
     * afterSettingCurrentAnswer. The 40 is only an initial capacity, so the list starts empty.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * Question numbers reached so far, as strings. Its size is 1 after onCreate and 40 once
     * question 40 is on screen. Both the confirm click and the timeout use this size, not counter,
     * to decide between opening the next question and ending the level. The 39 is only an initial
     * capacity.
     */
    ArrayList<String> arrCount = new ArrayList<String>(39);
    /**
     * The "pos" intent extra, 0 when the extra is absent. Any value above 0 opens review mode for
     * that question number, and ratePopUp checks position == 0 to know that a quiz timer needs to
     * start again.
     */
    int position;
    /**
     * The "level" intent extra. It becomes the page title and is handed to onBackPress together
     * with both answer lists.
     */
    String strLevel;
    private AdView mAdView;
    String message;
    /**
     * Length of one question's countdown in milliseconds. startTimer and setProgressBarValues both
     * set it back to TIME_PER_QUESTION * 1000 before using it, so the progress bar always counts
     * whole seconds from the same start.
     */
    private long timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
    //</editor-fold>

    @Override
    protected String getLevel() {
        // Yields "21": the simple name "Level21" with "Level" removed. The same string builds
        // every asset path here, such as "s21/3.class2", and is passed to DataManager and to the
        // base class.
        return LEVEL;
    }

    /**
     * Hook from LevelBaseActivity. Here it wires the back arrow and the question image, and it
     * lays out question 1, which changeOptions never handles because its branches start at 2.
     */
    @Override
    protected void afterInitId() {
        // The back arrow goes through onBackPressed, so leaving early still hands yourAnswers on.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Tapping the question image reopens the help dialog with the answering instructions. The
        // countdown and the clip keep running while the dialog is open.
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAnserPop(ctMain,countDownTimer,player);
            }
        });

        // Question 1 has the key "[1, 0]" and offers two options. All answered markers start
        // hidden, options 1 and 2 start as unanswered, and options 3 and 4 are not offered.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);
    }

    //<editor-fold desc="Life Cycle Methods">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set-up order matters here. The answer key is filled before either path can pass it on,
        // the intent extras are read before the title and the mode choice use them, and the banner
        // and the mode are handled only after initId.
        super.onCreate(savedInstanceState);
        // ctMain points at this activity, and the popups are built on it.
        ctMain = this;
        // Hides the support action bar; the level title goes into txtHead instead.
        getSupportActionBar().hide();

        //<editor-fold desc="Add Correct answers of Questions">
        correctAnswersOfQue();
        //</editor-fold>

        //<editor-fold desc="Clear list">
        if(arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }
        //</editor-fold>

        strImageAll = getIntent().getStringExtra("strImageAll");
        // A missing "pos" extra gives 0, which selects quiz mode below.
        position = getIntent().getIntExtra("pos",0);
        strLevel = getIntent().getStringExtra("level");

        //<editor-fold desc="Calling method">
        initId();
        bannerAdMob();
        //</editor-fold>

        //<editor-fold desc="Set title of page">
        txtHead.setText(strLevel);
        //</editor-fold>

        //<editor-fold desc="Positions">
        //from another screen
        if (position > 0) {
            // Review mode: the question number comes from another screen. Nothing is timed here,
            // so a running timer and clip are stopped before the correct answer for that question
            // is drawn.
            Log.e("yourAnswersFromGridAns",""+yourAnswers.toString());
            Log.e("c:-",""+position);
            //cancel true timer
            if(countDownTimer != null && player != null){
                // Both are stopped only when both exist, so neither call is made on a null
                // reference.
                countDownTimer.cancel();
                player.stop();
            }
            // setCorrectAnser treats position as the question number. Only 1 to 40 match one of
            // its branches. Any other value still loads that image path and calls
            // afterSettingCurrentAnswer, but marks no option.
            setCorrectAnser(position);
        } else {
            // Quiz mode: question 1 is entered into arrCount first, so arrCount.size() starts at 1
            // and from then on counts the questions reached.
            arrCount.add(String.valueOf(counter));
            Log.e("arrCount::", "" + arrCount.toString());
            // The countdown starts together with question 1. When it runs out,
            // setProgressBarValues moves the level on.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            //get sound
            playSound(counter);
            // Plays clip 1 and shows image "s21/1.class2". On an IOException the stack trace is
            // printed and the image view is left as it was. If the data cannot be decoded,
            // decodeStream returns null and the view is cleared.
            try {
                Bitmap bitmap;
                is = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2",LEVEL);
                bitmap = BitmapFactory.decodeStream(is);
                // The stream is closed as soon as the bitmap is decoded, because the Bitmap does
                // not need it afterwards.
                is.close();
                img.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Keeps the label within 40. Counter 40 shows "40/40", and a counter of 41 would be
            // stepped back to 40 before the label is set. Here counter is 1, so the label reads
            // "1/40".
            if(counter <= 40){
                txtNoOfQue.setText(counter + "/40");
            }
            else if(counter > 40){
                counter--;
                txtNoOfQue.setText(counter + "/40");
            }


        }
        //</editor-fold>

        //<editor-fold desc="SelectAnsOK Button">
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            // Confirm button. The level only advances when at least one option is ticked. With
            // none ticked, the player gets the reminder popup and the running timer keeps
            // counting.
            @Override
            public void onClick(View v) {
                //<editor-fold desc="Show ads">
                if((arrCount.size() == 8 || arrCount.size() == 60) && !LayerRev.showInterstitialAd()) {
                    // This check comes before the tick check, so it runs on every click. With
                    // arrCount at 8 entries, that is while question 8 is on screen,
                    // loadInterstitialAd is called whenever showInterstitialAd returns false.
                    LayerRev.loadInterstitialAd(Level21.this);
                }
                //</editor-fold>

                //<editor-fold desc="Condition for selection of options">
                if (!(ticked1 || ticked2 || ticked3 || ticked4)) {
                    notSelectedAnswerPopup();
                }
                // This test is the exact opposite of the one above, so each click either shows the
                // reminder or advances, never both.
                if (ticked1 || ticked2 || ticked3 || ticked4) {
                    //<editor-fold desc="Change color and anser">

                    countDownTimer.cancel();
                    // The old timer is cancelled and a new one is built, so the next question gets
                    // the full TIME_PER_QUESTION seconds however much time was left.
                    startTimer();

                    // At arrCount sizes 1 to 39 there is a next question; at 40 the last question
                    // is being confirmed. For example, confirming question 39 makes counter 40 and
                    // arrCount size 40, so the next confirm takes the ending branch.
                    if (arrCount.size() <= 39) {
                        // Both branches advance the same way. They differ only in whether a "0"
                        // placeholder is added to arrResult.
                        if (!select) {
                            //increment and add count
                            counter = counter + 1;
                            // counter and arrCount must both grow before imgChange runs.
                            // arrCount's size gates the next click, and counter selects the image,
                            // sound and label for the new question.
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());

                            //0 is default
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", "" + arrResult.toString());
                            //imgchange
                            imgChange(counter);
                        } else {
                            //increment and add count
                            counter = counter + 1;
                            // Same advance as above, without adding anything to arrResult.
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());

                            Log.e("arrResult::", "" + arrResult.toString());
                            //imgchange
                            imgChange(counter);
                        }
                    } else if (arrCount.size() == 40) {

                        // Question 40's answer must be stored before onBackPressed hands
                        // yourAnswers on, because no later imgChange will store it.
                        setAnswerIntoArraylist();
                        onBackPressed();
                    }
                    //</editor-fold>
                }
                //</editor-fold>
            }
        });
        //</editor-fold>

        if (getIntent().getIntExtra("pos", 0) <= 0 && !LayerRev.showInterstitialAd()) {
            // Quiz mode only: on opening the level, loadInterstitialAd is called when
            // showInterstitialAd returns false. This test reads the "pos" extra again instead of
            // using position, with the same default of 0.
            LayerRev.loadInterstitialAd(this);
        }
    }

    //</editor-fold>

    //<editor-fold desc="Banner Ad">
    public void bannerAdMob() {
        //<editor-fold desc="AdMob">
        mAdView = findViewById(R.id.adView);
        // isBannerAdHidden from the base class decides whether the banner is used at all. When it
        // returns true, no request is made and no listener is set.
        if(isBannerAdHidden(mAdView)) return;

        // The builder registers one test device id, so that device receives test ads in place of
        // live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        mAdView.loadAd(adRequest);
        // All listener callbacks are empty, and onAdOpened only forwards to the AdListener
        // default. Ad load failures therefore have no effect on the level.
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
        //</editor-fold>
    }
    //</editor-fold>

    //<editor-fold desc="Start Timer">
    public void startTimer() {
        // Every call builds a new timer and stores it in countDownTimer, replacing the one held
        // there. A timer that was not cancelled first can no longer be reached through the field.
        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
        // The (int) cast applies to the millisecond value before the division. This gives the same
        // whole seconds as long as TIME_PER_QUESTION * 1000 fits in an int. Both the maximum and
        // the progress start at the full number of seconds.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                // Ticks come every 1000 ms, and the division drops the fraction, so the bar shows
                // whole seconds left. With 12400 ms left it shows 12.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            // When the time runs out, the question counts as timed out and the level moves on
            // without any tick being needed.
            @Override
            public void onFinish() {
                // call to initialize the progress bar values
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }

    //</editor-fold>

    //<editor-fold desc="Set progress Bar Values">
    private void setProgressBarValues() {
        // Called from onFinish. It refills the bar, marks the timeout, starts the timer for the
        // next question, and then advances just as a confirm click would, except that no tick is
        // required.
        timeCountInMilliSeconds = TIME_PER_QUESTION * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

        // timeoutMark = 35 marks this question as timed out. setAnswerIntoArraylist, reached
        // through imgChange below or directly in the else branch, then stores "[0, 0]" even if
        // options were ticked. timeoutMark must be set before either call, and
        // setAnswerIntoArraylist puts it back to 0.
        timeoutMark = (int) timeCountInMilliSeconds / 1000;
        Log.e("timeoutMark::-", "" + timeoutMark);
        // Here the existing timer object is started again. The confirm path instead cancels the
        // old timer and builds a new one through startTimer.
        countDownTimer.start();


        // Same gate as the confirm click: at arrCount sizes 1 to 39 the next question opens,
        // otherwise question 40 has timed out. For example, a timeout on question 5 gives counter
        // 6 and arrCount size 6, and imgChange stores "[0, 0]" for question 5.
        if (arrCount.size() <= 39) {
            // Here the placeholder is added to arrResult before counter is raised. Swapping these
            // two steps changes neither value.
            if (!select) {
                //increment and add count
                arrResult.add(String.valueOf(0));
                counter = counter + 1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());

                //imgchange
                imgChange(counter);
            } else {
                //increment and add count
                counter = counter + 1;
                // With select set, only counter and arrCount grow before imgChange records the
                // timed-out question.
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                //imgchange
                imgChange(counter);
            }
        } else {
            // Question 40 timed out. timeoutMark is still 35 here, so it is stored as "[0, 0]"
            // before the level is left.
            setAnswerIntoArraylist();
            onBackPressed();
        }


    }

    //</editor-fold>

    //<editor-fold desc="Set image where counter increement">
    public void imgChange(int counter) {
        // Moves the screen to question counter. Order matters here: the ticks for the question
        // being left are written to yourAnswers before ticks is cleared, and clearing first would
        // store every answer as "[0, 0]". Callers pass the counter after incrementing it, so the
        // answer stored here belongs to question counter - 1. tickCount, which counts the ticked
        // options, goes back to 0 along with the selection.
        tickCount = 0;
        //add answer option into the arraylist
        setAnswerIntoArraylist();
        //clear array
        ticks.clear();

        //set conditions false
        ticked1 = false;
        // Each ticked flag is reset, so the confirm check for the new question starts with nothing
        // ticked.
        ticked2 = false;
        ticked3 = false;
        ticked4 = false;
        //set method true false
        select = false;

        // Loads the image for the new question; question 12, for example, reads "s21/12.class2".
        // On an IOException the previous question's image stays on screen.
        try {
            Bitmap bitmap;
            is = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2",LEVEL);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The callers only reach imgChange with counter values 2 to 40, so the label runs from
        // "2/40" to "40/40" without the cap onCreate uses. changeOptions then sets the layout and
        // the sound.
        txtNoOfQue.setText(counter + "/40");

        //change option on that sound
        changeOptions(counter);
    }

    //</editor-fold>

    //<editor-fold desc="Play Sound">
    public void playSound(int position) {
        // Each call releases the previous MediaPlayer and builds a new one in the field; the caller
        // stops the previous clip first, as changeOptions does. With volume turned off the clip
        // still plays, at volume 0, 0. Sounds live at "a21/<n>.mp3", resolved through
        // DataManager.getCompletePath, so question 7 uses "a21/7.mp3".
        if (player != null)
            player.release();
        // A new MediaPlayer starts in the idle state, where setDataSource is allowed.
        player = new MediaPlayer();

        // isVolumeEnabled comes from the base class. It is read once for each clip, so a change
        // takes effect from the next question's clip.
        if(isVolumeEnabled()) {
            player.setVolume(1, 1);
        }
        else {
            player.setVolume(0, 0);
        }

        try {
            player.stop();
            fileName = "a" + LEVEL + "/" + position + ".mp3";
            fileName = DataManager.getCompletePath(this, fileName, LEVEL);
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        try {
            // Uses the path resolved through DataManager.getCompletePath. When resolving it threw,
            // fileName still holds the unresolved "a21/n.mp3" text.
            player.setDataSource(fileName);
        } catch (IllegalArgumentException | IllegalStateException e) {

        } catch (IOException e) {

        }
        try {
            // prepare is the blocking form: it returns only once the clip is ready, so start can
            // follow right after it.
            player.prepare();
        } catch (IllegalStateException e) {

        } catch (IOException e) {

        }
        player.start();
    }
    //</editor-fold>

    //<editor-fold desc="Set all answers of black card into the arraylist">
    public void setAnswerIntoArraylist() {
        // Appends one entry to yourAnswers for the question being left, in the same text form as
        // dataResultAnswer: the ticked option numbers in tick order, with a single tick padded
        // with 0. None ticked or a timeout gives "[0, 0]", ticks ["3"] gives "[3, 0]", ["2", "4"]
        // gives "[2, 4]" and ["1", "2", "4"] gives "[1, 2, 4]". Question n lands at yourAnswers
        // index n - 1 only if this runs exactly once per question.
        tickCount = 0;
        // A timeout wins over any ticked options. timeoutMark is reset so the next question is
        // judged on ticks again.
        if (timeoutMark == TIME_PER_QUESTION) {
            yourAnswers.add("[0, 0]");
            Log.e("yourAnswers[]:-", "" + yourAnswers.toString());
            //change state again
            timeoutMark = 0;
        } else {
            // recordedCount counts only the questions recorded from ticks, not timeouts, and it is
            // only logged.
            recordedCount ++;
            // The running total appears only in the log.
            Log.e("recordedCount",""+recordedCount);
            if (ticks.size() == 0) {
                yourAnswers.add("[0, 0]");
                Log.e("yourAnswers[0]:-", "" + yourAnswers.toString());
            } else if (ticks.size() == 1) {
                String s = "["+ticks.get(0)+", 0]";
                yourAnswers.add(s);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            } else if (ticks.size() == 2) {
                String s = "["+ticks.get(0)+", "+ticks.get(1)+"]";
                yourAnswers.add(s);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            } else if (ticks.size() >= 3) {
                // Three or four ticks keep all their numbers with no padding, as in "[1, 2, 3]".
                String s = ticks.toString();
                yourAnswers.add(s);
                Log.e("yourAnswers*", "" + yourAnswers.toString());
            }
        }
    }

    //</editor-fold>

    //<editor-fold desc="Not Selected Answer Popup">
    public void notSelectedAnswerPopup(){
        // Reminder shown when confirm is pressed with no option ticked. It uses the
        // select_answer_popup layout and the same instruction text as selectAnserPop. The OK
        // button only dismisses it, and because the dialog is cancelable, back or an outside tap
        // closes it too.
        final Dialog dialog = new Dialog(ctMain);
        // The title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background removes the default dialog backdrop, so only the
        // layout's own views are drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView txtMssgSelection;
        Button btnOk;

        //<editor-fold desc="Init Id">
        txtMssgSelection = dialog.findViewById(R.id.txtMssgSelection);
        btnOk = dialog.findViewById(R.id.buttonOk);
        //</editor-fold>

        //<editor-fold desc="Set Text">
        txtMssgSelection.setText("Choisissez la réponse et cliquez sur le bouton vert pour confirmer la réponse. Le rouge pour annuler la réponse");
        //</editor-fold>

        //<editor-fold desc="Button Ok">
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //</editor-fold>

        dialog.show();
        // The size is set after show: the full width of the screen, and a height that wraps the
        // content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
    }

    //</editor-fold>

    //<editor-fold desc="Change images according to numbers">
    public void changeOptions(int counter){
        if(counter == 2){
            // Sets the option layout and the sound for a new question. Each branch stops the
            // current clip before playSound replaces the player, shows unanswered markers for the
            // options the question offers, and hides every answered marker. Only counters 2 to 40
            // match a branch. Question 2 offers options 1 and 2, and its key is "[1, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 3){
            // Question 3 offers options 1 and 2; its key is "[2, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 4){
            // Question 4 offers all four options; its key is "[2, 4]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 5){
            // Question 5 offers all four options; its key is "[1, 3]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 6){
            // Question 6 offers options 1 to 3; its key is "[1, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 7){
            // Question 7 offers options 1 to 3; its key is "[2, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 8){
            // Question 8 offers options 1 to 3; its key is "[2, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 9){
            // Question 9 offers options 1 to 3; its key is "[3, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 10){
            // Question 10 offers options 1 and 2; its key is "[1, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 11){
            // Question 11 offers all four options; its key is "[4, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 12){
            // Question 12 offers all four options; its key is "[1, 4]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 13){
            // Question 13 offers options 1 to 3; its key is "[1, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 14){
            // Question 14 offers all four options; its key is "[1, 3]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 15){
            // Question 15 offers options 1 to 3; its key is "[3, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 16){
            // Question 16 offers options 1 and 2; its key is "[2, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 17){
            // Question 17 offers all four options; its key is "[2, 3]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 18){
            // Question 18 offers options 1 to 3; its key is "[3, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 19){
            // Question 19 offers all four options; its key is "[3, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 20){
            // Question 20 offers all four options; its key is "[3, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 21){
            // Question 21 offers all four options; its key is "[1, 3]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 22){
            // Question 22 offers options 1 to 3; its key is "[2, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 23){
            // Question 23 offers options 1 and 2; its key is "[1, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 24){
            // Question 24 offers options 1 and 2; its key is "[1, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 25){
            // Question 25 offers options 1 and 2; its key is "[1, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 26){
            // Question 26 offers options 1 to 3; its key is "[1, 2]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 27){
            // Question 27 offers all four options; its key is "[1, 4]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 28){
            // Question 28 offers all four options; its key is "[1, 3]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 29){
            // Question 29 offers all four options; its key is "[1, 2, 4]", one of the two
            // questions with three correct options.
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 30){
            // Question 30 offers all four options; its key is "[3, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 31){
            // Question 31 offers all four options; its key is "[1, 3]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 32){
            // Question 32 offers all four options; its key is "[1, 2, 3]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 33){
            // Question 33 offers options 1 and 2; its key is "[1, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 34){
            // Question 34 offers options 1 and 2; its key is "[2, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 35){
            // Question 35 offers options 1 and 2; its key is "[2, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 36){
            // Question 36 offers all four options; its key is "[1, 3]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 37){
            // Question 37 offers options 1 and 2; its key is "[2, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 38){
            // Question 38 offers all four options; its key is "[2, 4]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 39){
            // Question 39 offers options 1 and 2; its key is "[1, 0]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(counter == 40){
            // Question 40, the last, offers options 1 to 3; its key is "[1, 3]".
            player.stop();
            playSound(counter);
            //hide options
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
    }
    //</editor-fold>

    //<editor-fold desc="Share me">
    public  void shareMain(){
        // Shares message as plain text through the system chooser, whose title is the Arabic
        // prompt string below.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, message+"");
        startActivity(Intent.createChooser(share, "شارك تطبيق تعليم السياقة على:"));
    }


    //</editor-fold>

    //<editor-fold desc="Rate me">
    private void ratePopUp() {
        // Calls the activity's onPause directly while the rating dialog is up; the inline note
        // ties this to pausing the timer.
        onPause(); //pause timer
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);

        ImageView deleteRate = dialogRate.findViewById(R.id.deleteRate);
        deleteRate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // In quiz mode (position 0), closing the dialog starts the timer again. In review
                // mode no timer is running, so the dialog is only dismissed.
                if (position == 0) {
                    dialogRate.dismiss();
                    countDownTimer.start();//start timer
                } else {
                    dialogRate.dismiss();
                }

            }
        });

        Button rateButton = dialogRate.findViewById(R.id.rateButton);
        rateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this app's own store page through an ACTION_VIEW intent on a store URI
                // built from getPackageName, then dismisses the dialog.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +getPackageName())));
                dialogRate.dismiss();
            }
        });

        dialogRate.show();
        dialogRate.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    //</editor-fold>

    //<editor-fold desc="Clear selected answers">
    @Override
    protected void funClearAnserCondition() {
        // Undoes the current ticks. tickCount holds how many options are ticked. With one, only the
        // last entry of ticks is removed. With two to four, ticks is cleared and every ticked
        // option returns to unanswered. A branch acts only when ticks is non-empty and the ticked
        // flags match one of the listed combinations; otherwise nothing changes, tickCount
        // included.
        if(tickCount == 1){
            // With one tick, the flags are tested in the order 1 to 4 and the first one that is
            // set is undone.
            if(ticked1){
                if (ticks.size() > 0) {
                    // Only one option is ticked, so the last entry of ticks is that option.
                    ticks.remove(ticks.size() - 1);
                    Log.e("ticks*", "" + ticks.toString());
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ticked1 = false;

                    tickCount = 0;
                }
            }
            else if (ticked2){
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size()-1);
                    Log.e("ticks*",""+ticks.toString());
                    ticked2 = false;

                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            }
            else if (ticked3){
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size()-1);
                    Log.e("ticks*",""+ticks.toString());
                    ticked3 =false;

                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);

                    tickCount = 0;
                }
            }
            else if (ticked4){
                if (ticks.size() > 0) {
                    ticks.remove(ticks.size()-1);
                    Log.e("ticks*",""+ticks.toString());
                    ticked4 = false;

                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            }
        }
        else if(tickCount == 2){
            // Two ticks: the pairs are tested in the order (1,2), (1,3), (1,4), (2,3), (2,4),
            // (3,4). The matching pair is reset and ticks is emptied in one step.
            if (ticked1 && ticked2){
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*",""+ticks.toString());
                    ticked1 = false;
                    ticked2 = false;

                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);

                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            }
            else if (ticked1 && ticked3){
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*",""+ticks.toString());
                    ticked1 = false;
                    ticked3 = false;

                    imgAns1.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);

                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            }
            else if (ticked1 && ticked4){
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*",""+ticks.toString());
                    ticked1 = false;
                    ticked4 = false;

                    imgAns1.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);

                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            }
            else if (ticked2 && ticked3){
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*",""+ticks.toString());
                    ticked2 = false;
                    ticked3 = false;

                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);

                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            }
            else if (ticked2 && ticked4){
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*",""+ticks.toString());
                    ticked2 = false;
                    ticked4 = false;

                    imgAns2.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);

                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            }
            else if (ticked3 && ticked4){
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*",""+ticks.toString());
                    ticked3 =false;
                    ticked4 = false;

                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);

                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    tickCount = 0;
                }
            }
        }
        else if(tickCount == 3){
            // Three ticks: the combinations 1-2-3, 2-3-4, 1-2-4 and 1-3-4 are tested in that
            // order, and the first match is reset.
            if (ticked1 && ticked2 && ticked3){
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*",""+ticks.toString());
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
            }
            else if (ticked2 && ticked3 && ticked4){
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*",""+ticks.toString());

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
            }
            else if (ticked1 && ticked2 && ticked4){
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*",""+ticks.toString());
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
            }
            else if (ticked1 && ticked3 && ticked4){
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*",""+ticks.toString());
                    ticked1 = false;
                    ticked3 =false;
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
        }
        else if(tickCount == 4){
            // Four ticks: only the case with all four flags set is handled, and it returns every
            // option to unanswered.
            if (ticked1 && ticked2 && ticked3 && ticked4){
                if (ticks.size() > 0) {
                    ticks.clear();
                    Log.e("ticks*",""+ticks.toString());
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

    //</editor-fold>

    //<editor-fold desc="Correct answer array of Questions">
    public void correctAnswersOfQue(){
        // Entry i is the key for question i + 1, so question 1 is at index 0. Each entry uses the
        // text form setAnswerIntoArraylist produces, so a single answer is padded with 0, as in
        // "[1, 0]" and never "[1]". yourAnswers lines up with this list index for index.
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[4, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 3]");
        // Three correct options are written without padding, the same form setAnswerIntoArraylist
        // gives for three ticks.
        dataResultAnswer.add("[1, 2, 4]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 2, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 0]");
        // Fortieth and last entry; the list must hold one entry per question, in question order.
        dataResultAnswer.add("[1, 3]");
    }

    //</editor-fold>

    //<editor-fold desc="Set images by answer from result page">
    //set answer onCLick resultback adapter
    private void setCorrectAnser(int counter) {
        // Loads the image for the reviewed question and labels it. Position 7, for example, reads
        // "s21/7.class2" and shows "7/40".
        try {
            Bitmap bitmap;
            is = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2",LEVEL);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        txtNoOfQue.setText(counter + "/40");

        //set correct anser
        if(counter == 1){

            // Each branch hides all four unanswered markers, shows answered markers for exactly
            // the options in that question's key, and then locks the options with optionDisable.
            // Question 1 shows option 1, from "[1, 0]".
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
        else  if(counter == 2){

            // Question 2 shows option 1, matching "[1, 0]".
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
        else  if(counter == 3){

            // Question 3 shows option 2, matching "[2, 0]".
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
        else  if(counter == 4){

            // Question 4 shows options 2 and 4, matching "[2, 4]".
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
        else  if(counter == 5){

            // Question 5 shows options 1 and 3, matching "[1, 3]".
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
        else  if(counter == 6){

            // Question 6 shows option 1, matching "[1, 0]".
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
        else  if(counter == 7){

            // Question 7 shows option 2, matching "[2, 0]".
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
        else  if(counter == 8){

            // Question 8 shows option 2, matching "[2, 0]".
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
        else  if(counter == 9){

            // Question 9 shows option 3, matching "[3, 0]".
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
        else  if(counter == 10){

            // Question 10 shows option 1, matching "[1, 0]".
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
        else  if(counter == 11){

            // Question 11 shows option 4, matching "[4, 0]".
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);

            optionDisable();
        }
        else  if(counter == 12){

            // Question 12 shows options 1 and 4, matching "[1, 4]".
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
        else  if(counter == 13){

            // Question 13 shows option 1, matching "[1, 0]".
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
        else  if(counter == 14){

            // Question 14 shows options 1 and 3, matching "[1, 3]".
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
        else  if(counter == 15){

            // Question 15 shows option 3, matching "[3, 0]".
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
        else  if(counter == 16){

            // Question 16 shows option 2, matching "[2, 0]".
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
        else  if(counter == 17){

            // Question 17 shows options 2 and 3, matching "[2, 3]".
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
        else  if(counter == 18){

            // Question 18 shows option 3, matching "[3, 0]".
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
        else  if(counter == 19){

            // Question 19 shows option 3, matching "[3, 0]".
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
        else  if(counter == 20){

            // Question 20 shows option 3, matching "[3, 0]".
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
        else  if(counter == 21){

            // Question 21 shows options 1 and 3, matching "[1, 3]".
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
        else  if(counter == 22){

            // Question 22 shows option 2, matching "[2, 0]".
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
        else  if(counter == 23){


            // Question 23 shows option 1, matching "[1, 0]".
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
        else  if(counter == 24){

            // Question 24 shows option 1, matching "[1, 0]".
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
        else  if(counter == 25){

            // Question 25 shows option 1, matching "[1, 0]".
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
        else  if(counter == 26){

            // Question 26 shows options 1 and 2, matching "[1, 2]".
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
        else  if(counter == 27){

            // Question 27 shows options 1 and 4, matching "[1, 4]".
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
        else  if(counter == 28){

            // Question 28 shows options 1 and 3, matching "[1, 3]".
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
        else  if(counter == 29){

            // Question 29 shows options 1, 2 and 4, matching "[1, 2, 4]".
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
        else  if(counter == 30){

            // Question 30 shows option 3, matching "[3, 0]".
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
        else  if(counter == 31){

            // Question 31 shows options 1 and 3, matching "[1, 3]".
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
        else  if(counter == 32){

            // Question 32 shows options 1, 2 and 3, matching "[1, 2, 3]".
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
        else if(counter == 33){

            // Question 33 shows option 1, matching "[1, 0]".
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
        else if(counter == 34){

            // Question 34 shows option 2, matching "[2, 0]".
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
        else if(counter == 35){

            // Question 35 shows option 2, matching "[2, 0]".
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
        else if(counter == 36){

            // Question 36 shows options 1 and 3, matching "[1, 3]".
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
        else if(counter == 37){

            // Question 37 shows option 2, matching "[2, 0]".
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
        else if(counter == 38){

            // Question 38 shows options 2 and 4, matching "[2, 4]".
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
        else if(counter == 39){

            // Question 39 shows option 1, matching "[1, 0]".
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
        else if(counter == 40){

            // Question 40 shows options 1 and 3, matching "[1, 3]".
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

        // Once the options are drawn, the base class receives the level, the reviewed position and
        // the whole key. This call is made even when no branch matched.
        afterSettingCurrentAnswer(LEVEL,position,dataResultAnswer);
    }

    /**
     * Gives the base class whichever MediaPlayer playSound built last; it is null until the first
     * playSound call.
     */
    @Override
    protected MediaPlayer getMediaPlayer() { return player; }

    /**
     * Makes the review screen read-only and swaps controlsBar for reviewBar.
     */
    private void optionDisable(){
        // Every option view, answered or not, is disabled, so taps cannot change the key shown in
        // review.
        imgUnAns1.setEnabled(false);
        imgUnAns2.setEnabled(false);
        imgUnAns3.setEnabled(false);
        imgUnAns4.setEnabled(false);

        imgAns1.setEnabled(false);
        imgAns2.setEnabled(false);
        imgAns3.setEnabled(false);
        imgAns4.setEnabled(false);

        // controlsBar is hidden and reviewBar takes its place for the rest of the review screen.
        controlsBar.setVisibility(View.GONE);
        reviewBar.setVisibility(View.VISIBLE);
    }
    //</editor-fold>

    //<editor-fold desc="Popup">

    //<editor-fold desc="Select Answer Popup">
    public void selectAnserPop(Context con, CountDownTimer countDownTimer, MediaPlayer player){
        // Same help dialog as notSelectedAnswerPopup, built on the context passed in; the
        // question-image click passes ctMain. The timer and player passed in are left alone, so
        // the countdown and the clip go on while the dialog is open.
        final Dialog dialog = new Dialog(con);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView txtMssgSelection;
        Button btnOk;

        //<editor-fold desc="Init id">
        txtMssgSelection = dialog.findViewById(R.id.txtMssgSelection);
        btnOk = dialog.findViewById(R.id.buttonOk);
        //</editor-fold>

        //<editor-fold desc="Set text">
        txtMssgSelection.setText("Choisissez la réponse et cliquez sur le bouton vert pour confirmer la réponse. Le rouge pour annuler la réponse");
        //</editor-fold>

        //<editor-fold desc="Ok button click">
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //</editor-fold>

        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
    }
    //</editor-fold>

    //</editor-fold>

    //<editor-fold desc="Destroy Method">
    @Override
    protected void onDestroy() {
        // super.onDestroy runs first; after that the last clip is stopped and its player released,
        // if one was ever built.
        super.onDestroy();
        if(player != null){
            player.stop();
            player.release();
        }
    }
    //</editor-fold>

    //<editor-fold desc="Back Button Click">
    @Override
    public void onBackPressed() {
        // The back arrow, the end of question 40 and a timeout on question 40 all arrive here. The
        // key, yourAnswers and the title are handed to onBackPress, and super.onBackPressed is not
        // called here.
        onBackPress(dataResultAnswer,yourAnswers,strLevel);
    }
    //</editor-fold>

    private void testing(){
        //<editor-fold desc="Testing">

        for (String res : dataResultAnswer) {
            // Plays the whole level with the key itself. Each entry loses its brackets and is
            // split on commas: "[1, 2, 4]" becomes "1, 2, 4" and then "1", " 2", " 4", which trim
            // and parse to 1, 2 and 4.
            res = res.replace("[", "").replace("]", "");
            String[] nums = res.split(",");

            try {
                for (String num : nums) {
                    int resultOfArray = Integer.parseInt(num.trim());

                    // A 0 pad matches none of these branches, so "[3, 0]" ticks only option 3.
                    // Each match sets that option's flag and select, adds 1 to tickCount, and adds
                    // the option to both arrResult and ticks.
                    if(resultOfArray == 1){
                        ticked1 = true;
                        select = true;
                        tickCount ++;

                        arrResult.add(ONE);
                        ticks.add(ONE);
                    }
                    else if (resultOfArray == 2){
                        tickCount ++;
                        ticked2 = true;
                        select = true;

                        arrResult.add(TWO);
                        ticks.add(TWO);
                    }
                    else if(resultOfArray == 3){
                        tickCount ++;
                        ticked3 = true;
                        select = true;

                        arrResult.add(THREE);
                        ticks.add(THREE);
                    }
                    else if(resultOfArray == 4){
                        tickCount ++;
                        ticked4 = true;
                        select = true;

                        arrResult.add(FOUR);
                        ticks.add(FOUR);
                    }
                }

                // It then advances the way the confirm click does. Because select is now true, no
                // "0" placeholder is added. imgChange stores the simulated ticks for the current
                // question and clears them, so the next entry starts with nothing ticked.
                if(ticked1 || ticked2 || ticked3 || ticked4) {
                    if (arrCount.size() <= 39) {
                        if (!select) {
                            //increment and add count
                            counter = counter + 1;
                            arrCount.add(String.valueOf(counter));

                            //0 is default
                            arrResult.add(String.valueOf(0));

                            imgChange(counter);
                        } else {
                            //increment and add count
                            counter = counter + 1;
                            arrCount.add(String.valueOf(counter));

                            imgChange(counter);
                        }
                    } else if (arrCount.size() == 40) {
                        // The 40th entry lands here, since arrCount already reached 40 after the
                        // 39th. Question 40's answer is stored and the loop ends with 40 answers,
                        // without leaving the level.
                        setAnswerIntoArraylist();
                    }
                }
                else {
                    // An entry with no option from 1 to 4, such as "[0, 0]", shows the reminder
                    // popup instead of advancing.
                    notSelectedAnswerPopup();
                }

            } catch (Exception e) {
                // A part that is not a number ends that entry with a printed stack trace, and the
                // loop moves on to the next entry.
                e.printStackTrace();
            }
        }
        //</editor-fold>
    }

    //</editor-fold>
}
//</editor-fold>
