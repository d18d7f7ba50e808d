/*
 * Shows an embedded YouTube player above a scrolling list of lesson videos, and offers a way into
 * the subscription screens. onCreate fills two lists, one of video ids and one of titles, wires
 * the back, play and buy buttons, and builds developerKey. onResume initializes the player with
 * this activity as listener, which cues a fixed video, and rebuilds the list adapter from both
 * lists. playVideo and setVideoString initialize the player again and cue a chosen id. The buy
 * button runs a subscription check through BillingManger, with a progress dialog and callbacks
 * that pick the next screen.
 */
package com.calsario.drivingschool.Youtube;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.calsario.drivingschool.Adapter.RecyclerAdapterYoutube;
import com.calsario.drivingschool.Helper.NetworkUtil;
import com.calsario.drivingschool.Helper.StringUtils;
import com.calsario.drivingschool.Menu.Activity_Menu;
import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.subscription.BillingManger;
import com.calsario.drivingschool.subscription.SubscriptionAlreadyPurchasedActivity;
import com.calsario.drivingschool.subscription.SubscriptionPacksActivity;

import java.util.ArrayList;

/**
 * Extends YouTubeBaseActivity because the YouTubePlayerView in the layout must be hosted by it; it
 * also acts as the player's initialization listener.
 */
public class ActivityYoutube extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener {

    Button buttonPlay;
    YouTubePlayerView youtubePlayerView;
    /**
     * Request code given to the recovery error dialog and matched in onActivityResult to retry
     * initialization.
     */
    private static final int RECOVERY_REQUEST = 1;
    /**
     * Key used by every initialization that has this activity as listener: in onCreate, onResume,
     * setVideoString and after recovery.
     */
    String API_KEY = "YOUR_YOUTUBE_API_KEY";

    RecyclerAdapterYoutube adapterYoutubeVideo;
    RecyclerView youtubeRecyView;
    Context ctxYoutube;
    Handler handler;
    /**
     * Stays empty until the end of onCreate, where it is built from string resources; only
     * playVideo reads it.
     */
    String developerKey = "";

    ArrayList<String> arrYoutubeVideo;
    ArrayList<String> arrVideoName;
    ImageView imgBack;
    public BillingManger billingManger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        ctxYoutube = this;
        billingManger =new BillingManger(this);
        // Passing null callbacks starts a check that nothing in this activity reacts to.
        billingManger.checkSubscription(this,null);
        arrYoutubeVideo = new ArrayList<String>();
        arrVideoName = new ArrayList<String>();

        // Both lists hold 19 entries and go to the adapter together in onResume, so an added video
        // needs an id here and a title below, in the same position.
        arrYoutubeVideo.add("7LCvExIA3W8");
        arrYoutubeVideo.add("OMuGmhLpmm0");
        arrYoutubeVideo.add("W5upGkP8Hbs");
        arrYoutubeVideo.add("WYTbzoZWKsg");
        arrYoutubeVideo.add("SYvslAc2G_w");
        arrYoutubeVideo.add("juv1lpAXW34");
        arrYoutubeVideo.add("H_M6Jvo9V88");
        arrYoutubeVideo.add("omMH-40AfXk");
        arrYoutubeVideo.add("UWf9e2mQbrM");
        arrYoutubeVideo.add("xpf7fHILKnE");
        arrYoutubeVideo.add("l5OkTyGrvNU");
        arrYoutubeVideo.add("v9UOuYu4QGY");
        arrYoutubeVideo.add("ZkTbZjKtewk");
        arrYoutubeVideo.add("5w1o4wfDJbw");
        arrYoutubeVideo.add("jzvySQlEoQs");
        arrYoutubeVideo.add("TRzPeNbPvCM");
        arrYoutubeVideo.add("YYawziKYtCo");
        arrYoutubeVideo.add("36FENvt3M0A");
        arrYoutubeVideo.add("XvCYAbxIs14");

        arrVideoName.add("سلسلة خاصة بالاسعافات والحوادث والمعاينة الودية\n");
        arrVideoName.add("اول درس خاصو اتعرف بخصوص رخصة سياقة من صنف ب");
        arrVideoName.add("شرح لقواعد السياقة مع تطبيق في سلسلة");
        arrVideoName.add("أهم قواعد الوقوف والتوقف");
        arrVideoName.add("شرح شامل للتشوير الطرقي وأنواع البلايك");
        arrVideoName.add("حق الأسبقية في المدارات و ملتقيات الطرق");
        arrVideoName.add("رموز الأضواء داخل السيارة");
        arrVideoName.add("الغرامات محاكية لإمتحان رخصة السياقة");
        arrVideoName.add("شرح أكتر من 200 سؤال");
        arrVideoName.add("شرح شامل لجميع قواعد السير");
        arrVideoName.add("أهم قواعد الأسبقيات والملتقيات");
        arrVideoName.add("الاسئلة الصعبة في امتحان السياقة");
        arrVideoName.add("شرح درس التقابل و التجاوز");
        arrVideoName.add("الأماكن والأوقات والكيفية التي يتم فيها استعمال المنبه الصوتي والإشارة الضوئية");
        arrVideoName.add("محور الإسعافات الأولية مع شرح مفصل ودقيق");
        arrVideoName.add("أهم قواعد طريق السيار");
        arrVideoName.add("السلسلة رقم 25");
        arrVideoName.add("التشوير الطرقي - شرح إشارات الخطر");
        arrVideoName.add("درس خاص عن الأضواء ومتى تشتغل");

        buttonPlay = findViewById(R.id.buttonPlay);
        imgBack = findViewById(R.id.imgBack);
        youtubePlayerView = findViewById(R.id.youtubePlayerView);

        // With this activity as listener, a successful start cues the fixed video in
        // onInitializationSuccess.
        youtubePlayerView.initialize(API_KEY, this);
        buttonPlay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The play button cues one fixed id through playVideo, so it uses developerKey
                // rather than API_KEY.
                playVideo("OO5ESdlr3CM", youtubePlayerView);
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityYoutube.this, Activity_Menu.class);
                // Clearing the task leaves the menu as the only activity, so Back from there does
                // not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        findViewById(R.id.ibtBuyNow).setOnClickListener(view -> {
            onSubscriptionPacksClick();
        });

        // The key is the three resources joined in this order.
        developerKey = getString(R.string.thress) + getString(R.string.thow) + getString(R.string.unow);
    }

    /**
     * When the subscription is already active, the purchased screen opens at once; otherwise a
     * fresh check runs and its callbacks decide the next screen.
     */
    private void onSubscriptionPacksClick() {
        if (MyApplication.getInstance().isSubscriptionActive()) {
            // Subscription Active
            startActivity(new Intent(this, SubscriptionAlreadyPurchasedActivity.class));
        } else {
            // Subscription Expired
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage(getString(R.string.please_wait));


            // The dialog is shown only when the restore actually starts, and every ending callback
            // dismisses it.
            final BillingManger.RestoreCallbacks callbacks = new BillingManger.RestoreCallbacks() {
                @Override
                public void onRestoreStarted() {
                    dialog.show();
                }

                @Override
                public void onRestoreComplete() {
                    try {
                        // Once the activity is finishing, nothing is dismissed or started; the try
                        // block keeps an exception from a late callback from escaping.
                        if (!isFinishing()) {
                            dialog.dismiss();
                            if (MyApplication.getInstance().isSubscriptionActive()) {
                                startActivity(new Intent(ActivityYoutube.this,
                                        SubscriptionAlreadyPurchasedActivity.class));
                            } else {
                                // Without a network the packs screen is not opened; only a toast
                                // is shown.
                                if (NetworkUtil.isNetworkAvailable(ActivityYoutube.this)) {
                                    // The packs screen receives whatever packs the billing manager
                                    // holds after the restore.
                                    SubscriptionPacksActivity.launchWith(ActivityYoutube.this, billingManger.getAvailablePacks());
                                } else {
                                    toast(R.string.check_internet);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onRestoreError(Throwable e) {
                    try {
                        if (!isFinishing()) {
                            dialog.dismiss();
                            toast(R.string.msg_unknown_error);
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                @Override
                public void onCallbackRemoved() {
                    // callback has been removed

                    try {
                        if (!isFinishing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Cancelling the dialog unregisters these callbacks, so a result that arrives later
            // does not open a screen from here.
            dialog.setOnCancelListener(dialog1 -> billingManger.unregisterCallbacks(callbacks));
            billingManger.checkSubscription(this,callbacks);
        }
    }

    /**
     * Shows a short toast from a string resource id.
     */
    protected final void toast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    protected final void toast(String message) {
        // StringUtils.nonNull guards the text before it reaches Toast.
        Toast.makeText(this, StringUtils.nonNull(message), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each call initializes the view again with developerKey and a new one-off listener. cueVideo
     * loads the video without starting playback, and a failure is not reported to the user.
     */
    public void playVideo(final String videoId, YouTubePlayerView youtubePlayerView) {

        youtubePlayerView.initialize(developerKey,
                new YouTubePlayer.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(
                            YouTubePlayer.Provider provider,
                            YouTubePlayer youTubePlayer, boolean restored) {

                        youTubePlayer.cueVideo(videoId);

                    }

                    @Override
                    public void onInitializationFailure(
                            YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                    }
                });
    }

    /**
     * Logs the id, initializes with API_KEY and this activity, then calls playVideo, which
     * initializes the same view again with developerKey and cues videoId.
     */
    public void setVideoString(String videoId) {
        Log.e("videoId:-", videoId + "");
        youtubePlayerView.initialize(API_KEY, this);
        playVideo(videoId, youtubePlayerView);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player, boolean wasRestored) {
        // Every initialization that uses this activity as listener cues this same fixed video.
        player.cueVideo("HYNPS9YoMUQ");
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult result) {
        // Recoverable errors get the library's dialog, whose result returns under
        // RECOVERY_REQUEST; any other error only shows a long toast.
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(this, RECOVERY_REQUEST).show();
        } else {
            Toast.makeText(this,
                    "Error Intializing Youtube Player", Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code is ignored, and resultCode is not checked, so initialization is
        // retried however the dialog closed.
        if (requestCode == RECOVERY_REQUEST) {
            // Retry initialization after returning from the recovery dialog
            getYouTubePlayerProvider().initialize(API_KEY, this);
        }
    }

    /**
     * Returns the player view as the Provider that onActivityResult uses to initialize again.
     */
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youtubePlayerView;
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so the player is initialized again and the list gets a new adapter
        // from the current lists each time.
        super.onResume();
        // initialize youtube player view
        youtubePlayerView.initialize(API_KEY, this);

        youtubeRecyView = findViewById(R.id.youtubeRecyView);
        // Declares that the RecyclerView's own size does not change with the adapter's content.
        youtubeRecyView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctxYoutube);
        youtubeRecyView.setLayoutManager(layoutManager);
        adapterYoutubeVideo = new RecyclerAdapterYoutube(ctxYoutube, arrYoutubeVideo, arrVideoName);
        youtubeRecyView.setAdapter(adapterYoutubeVideo);
    }
}
