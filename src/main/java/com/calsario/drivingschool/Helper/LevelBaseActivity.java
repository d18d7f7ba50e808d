/*
 * Runs a question screen for a timed, four-option level, with subclasses supplying the level id,
 * the media player, the post-setup hook and the clear action. onCreate sets the layout and opens a
 * pinch-zoom info screen once per level. A subclass then calls initId, which binds the views, the
 * volume, screenshot and subscription buttons, and finally calls afterInitId. Option taps keep
 * arrResult, ticks and the ticked flags in step, and the countdown timer is paused and resumed
 * with the activity lifecycle. In review, afterSettingCurrentAnswer marks the user's answers
 * against the selected options, and onBackPress either leaves, asks for confirmation, or
 * normalises the answers and opens LoadingResultActivity.
 */
package com.calsario.drivingschool.Helper;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.arch.core.util.Function;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.chrisbanes.photoview.PhotoView;
import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.Result.LoadingResultActivity;
import com.calsario.drivingschool.databinding.LevelActivityBinding;
import com.calsario.drivingschool.databinding.LevelControlsBinding;
import com.calsario.drivingschool.databinding.ViewAnswersLayoutBinding;
import com.calsario.drivingschool.subscription.BillingManger;
import com.calsario.drivingschool.subscription.SubscriptionAlreadyPurchasedActivity;
import com.calsario.drivingschool.subscription.SubscriptionPacksActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

/**
 * Subclasses must call initId only after this onCreate has run, because initId reads binding,
 * which is set there.
 */
public abstract class LevelBaseActivity extends BaseActivity {

    /**
     * Option numbers as strings; they are appended to arrResult and ticks on a pick, and removed
     * by value on an unpick.
     */
    protected static final String ONE = "1";
    protected static final String TWO = "2";
    protected static final String THREE = "3";
    protected static final String FOUR = "4";

    /**
     * Request code matched in onRequestPermissionsResult to resume a screenshot after the storage
     * prompt.
     */
    private static final int RC_WRITE_PERMISSION = 128;
    protected static final long TIME_PER_QUESTION = 35;
    /**
     * arrResult and ticks get the same adds and removes in the option listeners; arrResult is
     * passed on to the results screen under the extra "arrResult".
     */
    protected ArrayList<String> arrResult = new ArrayList<>();
    protected ArrayList<String> ticks = new ArrayList<>();
    /**
     * Mirror which option is currently selected: set on a pick and cleared on an unpick.
     */
    protected boolean ticked1;
    protected boolean ticked2;
    protected boolean ticked3;
    protected boolean ticked4;
    /**
     * Counts picks, not current selections: pick 1, unpick 1, pick 1 again gives 2.
     */
    protected int tickCount = 0;
    protected boolean select;
    protected TextView txtHead;
    protected PhotoView img;
    protected View imgUnAns1, imgUnAns2, imgUnAns3, imgUnAns4;
    protected View imgAns1, imgAns2, imgAns3, imgAns4;
    /**
     * Shows the remaining seconds as plain text in tvSeconds rather than as a bar.
     */
    protected ProgressWrapper pbProcessing;
    protected QueNoTextWrapper txtNoOfQue;
    protected View controlsBar, reviewBar;
    protected ImageView imgBack, imgQue;
    protected ImageButton imgSelectAnser;
    /**
     * Left null unless a subclass sets it; every lifecycle hook checks for null first, so screens
     * without a timer still work.
     */
    protected CountDownTimer countDownTimer;
    public BillingManger billingManger;
    private Runnable autoScrollRunnable;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so
     * posted scroll steps run on that thread.
     */
    private Handler autoScrollHandler = new Handler();
    /**
     * Current vertical offset of the auto scroll, reset to 0 on every start.
     */
    private int mToScroll;
    /**
     * Kept so a second back press dismisses the previous warning before a new one is shown.
     */
    private SweetAlertDialog backPressDialog;
    private LevelActivityBinding binding;
    private boolean volumeEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be set here, before initId and every other method that touches the views.
        binding = DataBindingUtil.setContentView(this, R.layout.level_activity);

        final SharedPreferences sp = SharedPrefManager.getSharedPref(this);
        // One flag per level, so for a level "A" the key is "show_info_A" and each level shows its
        // info screen once.
        final String key = "show_info_".concat(getLevel());
        // onCreate already runs on the UI thread, so this runnable runs straight away; the flag is
        // cleared after launching, so the info screen is not opened again for this level.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sp.getBoolean(key, true)) {
                    startActivity(new Intent(LevelBaseActivity.this, PinchZoomInfoActivity.class));
                    sp.edit().putBoolean(key, false).apply();
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // After a stop, onRestart and then onResume both run, so resume is called twice on the way
        // back.
        if (countDownTimer != null)
            countDownTimer.resume();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (countDownTimer != null)
            countDownTimer.resume();
    }

    @Override
    protected void onPause() {
        // The timer is paused before super, and onPause and onStop both pause it, so it is halted
        // whether the screen is only covered or fully hidden.
        if (countDownTimer != null)
            countDownTimer.pause();
        super.onPause();
    }


    @Override
    protected void onStop() {
        if (countDownTimer != null)
            countDownTimer.pause();
        super.onStop();
    }

    /**
     * With an active subscription it opens the already-purchased screen at once; otherwise it runs
     * a restore check and lets the callbacks choose the next screen.
     */
    private void onSubscriptionPacksClick() {
        if (MyApplication.getInstance().isSubscriptionActive()) {
            startActivity(new Intent(this,
                    SubscriptionAlreadyPurchasedActivity.class));
        } else {
            // Shown only when the restore actually starts, through onRestoreStarted.
            final ProgressDialog pd = new ProgressDialog(this);
            pd.setMessage(getString(R.string.please_wait));
            final BillingManger.RestoreCallbacks callbacks = new BillingManger.RestoreCallbacks() {
                @Override
                public void onRestoreStarted() {
                    pd.show();
                }

                @Override
                public void onRestoreComplete() {
                    try {
                        // Skips dismissing and launching while the activity is finishing; any
                        // exception is only printed.
                        if (!isFinishing()) {
                            pd.dismiss();
                            if (MyApplication.getInstance().isSubscriptionActive()) {
                                startActivity(new Intent(LevelBaseActivity.this,
                                        SubscriptionAlreadyPurchasedActivity.class));
                            } else if (NetworkUtil.isNetworkAvailable(LevelBaseActivity.this)) {
                                // The packs screen opens only with a network connection; without
                                // one the user gets a toast.
                                SubscriptionPacksActivity.launchWith(LevelBaseActivity.this, billingManger.getAvailablePacks());
                            } else {
                                toast(R.string.check_internet);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onRestoreError(Throwable t) {
                    try {
                        if (!isFinishing()) {
                            pd.dismiss();
                            toast(R.string.msg_unknown_error);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onCallbackRemoved() {
                    try {
                        if (!isFinishing()) {
                            pd.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            };
            // Cancelling the wait dialog unregisters these callbacks, so a later restore result
            // does not act on this screen.
            pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    billingManger.unregisterCallbacks(callbacks);
                }
            });
            billingManger.checkSubscription(this, callbacks);
        }
    }

    /**
     * Creates the billing manager and runs a silent subscription check (null callbacks), binds the
     * views and listeners, and ends with afterInitId so the subclass sees every field set.
     */
    protected final void initId() {
        billingManger = new BillingManger(this);
        billingManger.checkSubscription(this, null);
        binding.ibtBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubscriptionPacksClick();
            }
        });
        txtHead = binding.tvTitle;

        img = binding.ivImage;
        imgSelectAnser = binding.controls.ibtDone;
        imgBack = binding.ibtBack;
        imgQue = binding.controls.ibtInfo;


        imgUnAns1 = binding.controls.tvUnSelectedOptionA;
        imgUnAns2 = binding.controls.tvUnSelectedOptionB;
        imgUnAns3 = binding.controls.tvUnSelectedOptionC;
        imgUnAns4 = binding.controls.tvUnSelectedOptionD;

        imgAns1 = binding.controls.tvSelectedOptionA;
        imgAns2 = binding.controls.tvSelectedOptionB;
        imgAns3 = binding.controls.tvSelectedOptionC;
        imgAns4 = binding.controls.tvSelectedOptionD;


        pbProcessing = new ProgressWrapper(binding.tvSeconds);
        txtNoOfQue = new QueNoTextWrapper(binding.tvCurrentQuestionNo);

        controlsBar = binding.controls.getRoot();
        reviewBar = binding.viewAnswerLayout.getRoot();

        // The total is fixed at 40, which matches QueNoTextWrapper removing a "/40" suffix from
        // the current number.
        binding.tvTotalQuestionNo.setText("40");

        binding.controls.ibtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                funClearAnserCondition();
            }
        });

        // Volume starts on each time initId runs.
        binding.ibtVolumeToggle.setImageResource(R.drawable.ic_volume_on);
        volumeEnabled = true;
        binding.ibtVolumeToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null player the tap does nothing, so the icon and volumeEnabled stay as
                // they were.
                MediaPlayer mediaPlayer = getMediaPlayer();
                if (mediaPlayer != null) {
                    if (volumeEnabled) {
                        binding.ibtVolumeToggle.setImageResource(R.drawable.ic_volume_off);
                        volumeEnabled = false;
                        mediaPlayer.setVolume(0, 0);
                    } else {
                        binding.ibtVolumeToggle.setImageResource(R.drawable.ic_volume_on);
                        volumeEnabled = true;
                        mediaPlayer.setVolume(1, 1);
                    }
                }
            }
        });

        // Captures at once when write permission is granted; otherwise it explains and requests
        // it, and the capture resumes in onRequestPermissionsResult.
        binding.ibtScreenshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(LevelBaseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    captureScreenshot();
                } else {
                    new AlertDialog.Builder(LevelBaseActivity.this).setMessage(R.string.screenshot_save_permission_msg)
                            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    ActivityCompat.requestPermissions(LevelBaseActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_WRITE_PERMISSION);
                                }
                            }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    }).show();

                }
            }
        });
        afterInitId();
    }


    /**
     * May return null; the volume toggle then ignores taps.
     */
    protected abstract MediaPlayer getMediaPlayer();

    /**
     * Holds the toggle state: true after initId, false only after muting a non-null player.
     */
    protected boolean isVolumeEnabled() {
        return volumeEnabled;
    }

    /**
     * Saves into a folder named after the app under the public Pictures directory, creating it if
     * it is missing.
     */
    private void captureScreenshot() {
        final File saveDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "/" + getString(R.string.app_name));

        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        // Draws the root view into a bitmap, writes it as a JPEG, and toasts the path when the
        // file exists.
        final Function<Void, Void> pullTrigger = new Function<Void, Void>() {
            @Override
            public Void apply(Void input) {
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                // The bitmap is sized to the display metrics, not to the view, and the root view
                // draws into its top-left.
                Bitmap bitmap = Bitmap.createBitmap(displayMetrics.widthPixels, displayMetrics.heightPixels, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                binding.getRoot().draw(canvas);


                // Named from the current time with the pattern dd-MMM-yyyy HH:mm:ss plus ".jpg",
                // in the device locale.
                File file = new File(saveDir, new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault()).format(System.currentTimeMillis()) + ".jpg");
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                    bitmap.recycle();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (file.exists()) {
                    Toast.makeText(LevelBaseActivity.this, getString(R.string.screenshot_saved_to) + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                }
                return null;
            }
        };
        // On the first capture the "showInfo" flag is cleared before the dialog opens, so the
        // folder notice appears once; the capture then waits for OK, and dismissing the dialog
        // another way skips that capture.
        SharedPreferences sp = SharedPrefManager.getSharedPref(this);
        if (sp.getBoolean("showInfo", true)) {
            sp.edit().putBoolean("showInfo", false).apply();
            new AlertDialog.Builder(this).setMessage(getString(R.string.capture_shot_info_msg) + saveDir.getAbsolutePath()).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    pullTrigger.apply(null);
                }
            }).show();
        } else {
            pullTrigger.apply(null);
        }
    }

    /**
     * Re-checks the permission itself rather than reading grantResults, then captures or shows a
     * denial toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RC_WRITE_PERMISSION) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                captureScreenshot();
            } else {
                Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Called as the last step of initId, after every field and listener is set.
     */
    protected abstract void afterInitId();

    /**
     * Run by the clear button set up in initId.
     */
    protected abstract void funClearAnserCondition();

    /**
     * Options are independent, so several can be chosen for one question. Each pick appends its
     * number to both arrResult and ticks and increments tickCount. select stays true once set.
     */
    protected final void changeUnAnserToAnser() {

        // Picking hides the unselected view, so the same option cannot be picked twice until it is
        // unpicked.
        imgUnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                imgAns1.setVisibility(View.VISIBLE);
                imgUnAns1.setVisibility(View.GONE);
                ticked1 = true;
                select = true;
                tickCount++;
                arrResult.add(ONE);
                Log.e("arrResult::", "" + arrResult.toString());
                ticks.add(ONE);
                Log.e("ticks::", "" + ticks.toString());

            }
        });

        imgUnAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imgAns2.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.GONE);


                tickCount++;
                ticked2 = true;
                select = true;
                arrResult.add(TWO);
                Log.e("arrResult::", "" + arrResult.toString());
                ticks.add(TWO);
                Log.e("ticks::", "" + ticks.toString());

            }
        });

        imgUnAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imgAns3.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                tickCount++;
                ticked3 = true;
                select = true;
                arrResult.add(THREE);
                Log.e("arrResult::", "" + arrResult.toString());
                ticks.add(THREE);
                Log.e("ticks::", "" + ticks.toString());


            }
        });

        imgUnAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imgAns4.setVisibility(View.VISIBLE);
                imgUnAns4.setVisibility(View.GONE);
                tickCount++;
                ticked4 = true;
                select = true;
                arrResult.add(FOUR);
                Log.e("arrResult::", "" + arrResult.toString());
                ticks.add(FOUR);
                Log.e("ticks::", "" + ticks.toString());

            }
        });

    }

    /**
     * remove("1") is the Object overload, so it deletes the first matching entry, not an index.
     * tickCount and select are left unchanged here.
     */
    protected final void changeAserToUnAnser() {

        // Unpicking shows the unselected view again, so the pick listener can fire once more; for
        // example ticks ["1", "3"] becomes ["3"] after unpicking option 1.
        imgAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imgAns1.setVisibility(View.GONE);
                imgUnAns1.setVisibility(View.VISIBLE);
                ticked1 = false;
                arrResult.remove(ONE);
                ticks.remove(ONE);


            }
        });

        imgAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imgAns2.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.VISIBLE);
                ticked2 = false;
                arrResult.remove(TWO);
                ticks.remove(TWO);

            }
        });

        imgAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imgAns3.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.VISIBLE);
                ticked3 = false;
                arrResult.remove(THREE);
                ticks.remove(THREE);


            }
        });

        imgAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imgAns4.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.VISIBLE);
                ticked4 = false;
                arrResult.remove(FOUR);
                ticks.remove(FOUR);


            }
        });

    }

    /**
     * Strips a "/40" suffix and trims, so "12/40" is shown as "12"; text without the suffix is
     * only trimmed. The constructor is private, so only the outer class creates it.
     */
    public static class QueNoTextWrapper {
        private final TextView tvCurrentQuestionNo;


        private QueNoTextWrapper(TextView tvCurrentQuestionNo) {
            this.tvCurrentQuestionNo = tvCurrentQuestionNo;
        }

        public void setText(String text) {
            text = text.replace("/40", "").trim();
            tvCurrentQuestionNo.setText(text);
        }
    }

    /**
     * setProgress writes the number as text, so 17 is shown as "17".
     */
    public static class ProgressWrapper {
        private final TextView tvSeconds;

        ProgressWrapper(TextView tvSeconds) {
            this.tvSeconds = tvSeconds;
        }

        public void setMax(int max) {
        }

        public void setProgress(int progress) {
            tvSeconds.setText(String.valueOf(progress));
        }

    }


    /**
     * Review mode: marks the user's stored answer for this question, switches the header to the
     * result layout, and colours the message area by comparing the answer with the selected
     * options.
     */
    protected void afterSettingCurrentAnswer(String level, int currentQueNo, ArrayList<String> dataResultAnswer) {
        ViewAnswersLayoutBinding review = binding.viewAnswerLayout;
        LevelControlsBinding controls = binding.controls;
        try {
            // The list is 0-based and currentQueNo is 1-based; an entry such as "[1, 3]" splits
            // into "1" and " 3" and shows A and C.
            ArrayList<String> myAnswers = getIntent().getStringArrayListExtra("your_answer_list");
            String answers = myAnswers.get(currentQueNo - 1);
            answers = answers.replace("[", "");
            answers = answers.replace("]", "");
            String[] parts = answers.split(",");
            // All four are hidden before the loop; an entry "[]" leaves one empty part whose parse
            // throws, so none is shown, and any exception ends only this marking step.
            review.tvYourAnswerA.setVisibility(View.GONE);
            review.tvYourAnswerB.setVisibility(View.GONE);
            review.tvYourAnswerC.setVisibility(View.GONE);
            review.tvYourAnswerD.setVisibility(View.GONE);
            for (String part : parts) {
                int ans = Integer.parseInt(part.trim());
                if (ans == 1) {
                    review.tvYourAnswerA.setVisibility(View.VISIBLE);
                } else if (ans == 2) {
                    review.tvYourAnswerB.setVisibility(View.VISIBLE);
                } else if (ans == 3) {
                    review.tvYourAnswerC.setVisibility(View.VISIBLE);
                } else if (ans == 4) {
                    review.tvYourAnswerD.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception ex) {
        }

        // Hides the quiz header items and shows the result header with the current question number
        // and the screenshot button.
        binding.tvTotalQuestionNo.setVisibility(View.GONE);
        binding.tvSeconds.setVisibility(View.GONE);
        binding.tvSecondsLabel.setVisibility(View.GONE);
        binding.ibtAlert.setVisibility(View.GONE);
        binding.ibtVolumeToggle.setVisibility(View.GONE);
        binding.ibtBuyNow.setVisibility(View.GONE);
        binding.infoBar.setVisibility(View.GONE);

        binding.tvCurrentQuestionNoForResult.setVisibility(View.VISIBLE);
        binding.ibtScreenshot.setVisibility(View.VISIBLE);
        binding.infoBarForResult.setVisibility(View.VISIBLE);
        binding.tvCurrentQuestionNoForResult.setText(binding.tvCurrentQuestionNo.getText());
        review.tvBonneResponseMessage.setText(DataManager.getBonneResponseMessage(this, level, currentQueNo));

        // Copies the visibility of the selected-option controls, so these must already show this
        // question's correct answer when the method is called.
        review.tvCorrectionAnswerA.setVisibility(controls.tvSelectedOptionA.getVisibility());
        review.tvCorrectionAnswerB.setVisibility(controls.tvSelectedOptionB.getVisibility());
        review.tvCorrectionAnswerC.setVisibility(controls.tvSelectedOptionC.getVisibility());
        review.tvCorrectionAnswerD.setVisibility(controls.tvSelectedOptionD.getVisibility());

        // The answer is correct only when every option matches the user's choice
        boolean success = true;
        // Example: correct answer A only, user chose A and C, so C's visibility differs and the
        // incorrect background is used.
        success = success && review.tvCorrectionAnswerA.getVisibility() == review.tvYourAnswerA.getVisibility();
        success = success && review.tvCorrectionAnswerB.getVisibility() == review.tvYourAnswerB.getVisibility();
        success = success && review.tvCorrectionAnswerC.getVisibility() == review.tvYourAnswerC.getVisibility();
        success = success && review.tvCorrectionAnswerD.getVisibility() == review.tvYourAnswerD.getVisibility();
        if (success) {
            review.bonneResponseArea.setBackgroundColor(ContextCompat.getColor(this, R.color.bonne_response_correct_answer_bg));
        } else {
            review.bonneResponseArea.setBackgroundColor(ContextCompat.getColor(this, R.color.bonne_response_incorrect_answer_bg));
        }
        // Starts scrolling the message so that long text comes into view.
        startAutoScroll(review.textScrollView, review.tvBonneResponseMessage);

    }

    protected abstract String getLevel();

    /**
     * A positive "pos" extra goes straight to the default back handling. Otherwise, when every
     * question has an answer, the user goes to the results, and if any is missing, a warning
     * dialog lets them leave without results.
     */
    protected void onBackPress(final ArrayList<String> dataResultAnswer, final ArrayList<String> yourAnswers, final String level) {
        int pos = getIntent().getIntExtra("pos", 0);
        if (pos > 0) {
            super.onBackPressed();
        } else {

            // Clears a warning still open from an earlier back press.
            if (backPressDialog != null)
                backPressDialog.dismiss();
            // Sizes are equal only when an answer has been recorded for every question.
            if (dataResultAnswer.size() == yourAnswers.size()) {
                moveToResult(dataResultAnswer, yourAnswers, level, pos);
            } else {
                backPressDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.leave_series_confirmation))
                        .setConfirmText(getString(R.string.leave_series))
                        .setCancelText(getString(R.string.cancel))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                // Confirming finishes the screen without opening the results.
                                finish();
                            }
                        });
                backPressDialog.show();
            }
        }
    }

    /**
     * Rewrites each answer in place in the caller's list, so "[3, 1]" becomes "[1, 3]" and "[0,
     * 2]" becomes "[2, 0]", then starts the results screen with the answer lists and the level.
     */
    private void moveToResult(final ArrayList<String> dataResultAnswer, final ArrayList<String> yourAnswers, final String level, int pos) {
        // Back handling runs first, so this activity is already leaving when the results activity
        // starts. The countdown that the last question restarted ends with it.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onBackPressed();
        int size = yourAnswers.size();
        for (int i = 0; i < size; i++) {
            // Brackets are removed and the parts trimmed, because Integer.parseInt in the
            // comparator rejects spaces.
            String[] parts = yourAnswers.get(i).replace("[", "").replace("]", "").split(",");
            for (int j = 0, k = parts.length; j < k; ++j) {
                parts[j] = parts[j].trim();
            }
            // Sort ascending, with 0 placed after the other values
            Arrays.sort(parts, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {

                    int i1 = Integer.parseInt(o1);
                    int i2 = Integer.parseInt(o2);

                    if (i1 == i2) return 0;
                    if (i1 == 0) return 1;
                    if (i2 == 0) return -1;
                    if (i1 > i2) return 1;
                    return -1;

                }
            });
            // Joined again with ", " inside brackets, matching the format that
            // afterSettingCurrentAnswer splits.
            yourAnswers.set(i, "[" + TextUtils.join(", ", parts) + "]");

        }
        Intent intent = new Intent(this, LoadingResultActivity.class);
        intent.putExtra("dataResultAnswer", dataResultAnswer);
        intent.putExtra("arrResult", arrResult);
        // "arr2" carries the normalised answers, while "arrResult" carries this screen's pick
        // list.
        intent.putExtra("arr2", yourAnswers);
        intent.putExtra("level", level);
        startActivity(intent);
    }

    /**
     * First step after 20 ms, then one every 40 ms, each moving down 2 px. After the step that
     * reaches 150 it posts once more, so it stops at offset 152 after 76 steps, about 3 seconds.
     * It also stops at any step where the content no longer overflows.
     */
    private void startAutoScroll(final ScrollView scrollView, TextView textView) {
        // Resetting to 0 makes each call start from the top, whatever an earlier call reached.
        mToScroll = 0;
        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                // Handler posts already arrive on the UI thread here, so this inner runnable runs
                // at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (canScroll(scrollView)) {
                            mToScroll += 2;
                            scrollView.scrollTo(0, mToScroll);
                            if (mToScroll <= 150) {
                                autoScrollHandler.postDelayed(autoScrollRunnable, 40);

                            }
                        }
                    }
                });
            }
        };
        autoScrollHandler.postDelayed(autoScrollRunnable, 20);
        // Tapping the message stops the auto scroll
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the pending step and clears the field, so later taps do nothing.
                if (autoScrollRunnable != null) {
                    autoScrollHandler.removeCallbacks(autoScrollRunnable);
                    autoScrollRunnable = null;
                }
            }
        });
    }

    /**
     * True only when the first child plus vertical padding is taller than the view; for example
     * height 300, child 290 and padding 8 + 8 gives 300 < 306, so it scrolls. With no child it
     * returns false.
     */
    private boolean canScroll(ScrollView scrollView) {
        View child = scrollView.getChildAt(0);
        if (child != null) {
            int childHeight = child.getHeight();
            return scrollView.getHeight() < childHeight + scrollView.getPaddingTop() + scrollView.getPaddingBottom();
        }

        return false;
    }
}
