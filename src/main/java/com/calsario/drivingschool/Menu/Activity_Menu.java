/*
 * Runs the app's main menu screen, wiring each menu entry to a screen launch, several of them only
 * when a network is available. onCreate reads a launch counter and a never-show flag from shared
 * preferences to decide whether to show a rating dialog. It compares the stored app version code
 * with the installed one and clears extracted asset folders when they differ. It starts a
 * subscription check through BillingManger. The share button fills the message field before
 * sharePopUp opens, and every share target reads that field.
 */
package com.calsario.drivingschool.Menu;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.ShareCompat;

import com.google.ads.consent.ConsentInformation;
import com.calsario.drivingschool.GDPR.ConsentSettingsActivity;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.Contance;
import com.calsario.drivingschool.Helper.DataManager;
import com.calsario.drivingschool.Helper.LayerRev;
import com.calsario.drivingschool.Helper.NetworkUtil;
import com.calsario.drivingschool.Helper.SharedPrefManager;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.SelectionSeries.ActivitySelectionSeriesV2;
import com.calsario.drivingschool.SignInformation.ActivitySignInformation;
import com.calsario.drivingschool.Youtube.ActivityYoutube;
import com.calsario.drivingschool.imginformations.ImgInformationsActivity;
import com.calsario.drivingschool.modawana.ModawanaActivity;
import com.calsario.drivingschool.penales.PenalesActivity;
import com.calsario.drivingschool.qa.QAActivity;
import com.calsario.drivingschool.soko.SokoActivity;
import com.calsario.drivingschool.subscription.BillingManger;
import com.calsario.drivingschool.subscription.SubscriptionAlreadyPurchasedActivity;
import com.calsario.drivingschool.subscription.SubscriptionPacksActivity;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * Menu activity; onCreate must call intId before any listener is attached, because every view
 * field stays null until intId runs.
 */
public class Activity_Menu extends BaseActivity {
    Context ctxMenu;
    TextView title;
    /**
     * Text passed to every share target. Only the share button's listener sets it, so sharePopUp
     * must run after that assignment.
     */
    String message;
    LinearLayout linSeriesExamTest, linSoko, linYoutubeVideo, linImgInformations, linQA, linModawanan;
    LinearLayout linSignInformation;
    private ImageButton ibtShare, ibtBuyNow, ibtAboutUs;

    /**
     * Preference key for the launch counter used by the rating dialog. The counter stops growing
     * once it reaches 2.
     */
    private String TOTAL_OPENED = "total_opened";
    /**
     * Preference key set to true only by the rate button in ratePopUp. Once true, the rating
     * dialog never shows again.
     */
    private String NEVER_SHOW_FLAG = "never_show_flag";


    /**
     * Created at the start of onCreate and released in onDestroy. The subscription dialog flow
     * also uses it to register and unregister its callbacks.
     */
    private BillingManger billingManger;
    RelativeLayout linPenales;
    RelativeLayout linSubscriptionPacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        ctxMenu = this;
        billingManger = new BillingManger(Activity_Menu.this);

        getSupportActionBar().hide();

        // Worked example: on the first launch the counter is 0 and is stored as 1. On the second
        // launch 1 is stored as 2. From the third launch the counter is 2, which is greater than
        // 1, so the dialog shows on each launch until the rate button sets NEVER_SHOW_FLAG.
        int totalOpened = SharedPrefManager.getSharedPref(this).getInt(TOTAL_OPENED, 0);
        if (totalOpened > 1) {
            if (!SharedPrefManager.getSharedPref(this).getBoolean(NEVER_SHOW_FLAG, false)) {
                // Skips the dialog if the activity is already finishing, since a dialog cannot be
                // shown on a finishing window.
                if (!isFinishing())
                    ratePopUp();
            }
        } else {
            SharedPrefManager.getSharedPref(this).edit().putInt(TOTAL_OPENED, totalOpened + 1).apply();
        }

        intId();
        linSeriesExamTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ctxMenu, ActivitySelectionSeriesV2.class);
                startActivity(intent);

            }
        });
        linSignInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ctxMenu, ActivitySignInformation.class);
                startActivity(intent);

            }
        });

        ibtBuyNow.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
            @Override
            public void onClick(View view) {

                onSubscriptionPacksClick();

            }
        });
        ibtShare.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
            @Override
            public void onClick(View view) {
                message = "أريد أن أشارك معك أفضل تطبيق لتعليم السياقة\n https://play.google.com/store/apps/details?id=com.example.drivingcode.test";
                sharePopUp();
            }
        });
        ibtAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctxMenu, AboutActivity.class);
                startActivity(intent);
            }
        });
        linYoutubeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ctxMenu, ActivityYoutube.class);
                startActivity(intent);

            }
        });
        linImgInformations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image, market, Q&A, modawana and penales entries all check the network first
                // and show a toast instead of launching when it is down. The series, sign and
                // video entries do not check.
                if (NetworkUtil.isNetworkAvailable(ctxMenu)) {
                    Intent intent = new Intent(ctxMenu, ImgInformationsActivity.class);
                    startActivity(intent);
                } else {

                    toast(R.string.check_internet);
                }


            }
        });
        linSoko.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtil.isNetworkAvailable(ctxMenu)) {
                    SokoActivity.launch(ctxMenu);
                } else {

                    toast(R.string.check_internet);
                }


            }
        });

        linQA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtil.isNetworkAvailable(ctxMenu)) {
                    Intent intent = new Intent(ctxMenu, QAActivity.class);
                    startActivity(intent);
                } else {

                    toast(R.string.check_internet);
                }


            }
        });
        linModawanan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtil.isNetworkAvailable(ctxMenu)) {
                    Intent intent = new Intent(ctxMenu, ModawanaActivity.class);
                    startActivity(intent);
                } else {

                    toast(R.string.check_internet);
                }


            }
        });
        linPenales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtil.isNetworkAvailable(ctxMenu)) {
                    Intent intent = new Intent(ctxMenu, PenalesActivity.class);
                    startActivity(intent);
                } else {

                    toast(R.string.check_internet);
                }


            }
        });
        linSubscriptionPacks.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
            @Override
            public void onClick(View view) {

                onSubscriptionPacksClick();

            }
        });

        // The consent settings entry becomes visible only when the consent library reports the
        // user as in the EEA or of unknown location. Otherwise it keeps its layout visibility.
        if (ConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown()) {
            findViewById(R.id.gdprInfo).setVisibility(View.VISIBLE);
            findViewById(R.id.gdprInfo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Activity_Menu.this, ConsentSettingsActivity.class));
                }
            });
        }
        // isSameVersion also stores the current version code, so the cleanup runs once per version
        // change, not on every launch.
        if (!isSameVersion()) {
            // app version changed: remove the extracted asset dirs from internal storage
            deleteRecursive(getFilesDir());
        }
        // Checks the subscription state at startup with no callbacks, so no progress dialog is
        // tied to this check.
        billingManger.checkSubscription(this, null);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the packs screen, only a lifetime purchase hides the subscription entry. Any other
        // result, including a cancel, makes it visible again.
        if (requestCode == SubscriptionPacksActivity.LAUNCH_CODE){
            if (resultCode == SubscriptionPacksActivity.LIFE_TIME_SUBSCRIBED){
                findViewById(R.id.linSubscriptionPacks).setVisibility(View.GONE);
            } else{
                findViewById(R.id.linSubscriptionPacks).setVisibility(View.VISIBLE);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void onSubscriptionPacksClick() {
        if (MyApplication.getInstance().isSubscriptionActive()) {
            startActivity(new Intent(this, SubscriptionAlreadyPurchasedActivity.class));
        } else {
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage(getString(R.string.please_wait));
            BillingManger.RestoreCallbacks callbacks = new BillingManger.RestoreCallbacks() {
                @Override
                public void onRestoreStarted() {
                    // The dialog appears only when the billing manager reports that the restore
                    // started, not when the button is pressed.
                    dialog.show();
                }

                @Override
                public void onRestoreComplete() {
                    try {
                        // Each callback checks isFinishing before touching the dialog or starting
                        // screens, because the callback may arrive after the user has left this
                        // screen.
                        if (!isFinishing()) {
                            dialog.dismiss();
                            // The subscription state is read again here because the restore may
                            // have just activated a purchase found on the account.
                            if (MyApplication.getInstance().isSubscriptionActive())
                                startActivity(new Intent(ctxMenu, SubscriptionAlreadyPurchasedActivity.class));
                            else {
                                // The packs list comes from the billing manager after the restore.
                                // The network is checked again because the connection may have
                                // dropped during the restore.
                                if (NetworkUtil.isNetworkAvailable(ctxMenu))
                                    SubscriptionPacksActivity.launchWith(Activity_Menu.this, billingManger.getAvailablePacks());
                                else
                                    toast(R.string.check_internet);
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
                    try {
                        if (!isFinishing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Cancelling the progress dialog unregisters the callbacks, so a late restore result
            // does not open any screen.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    billingManger.unregisterCallbacks(callbacks);
                }
            });
            billingManger.checkSubscription(this, callbacks);
        }
    }

    /**
     * Looks up every view field used by onCreate's listeners. The title uses the stored user name
     * when it is not blank and a fixed text otherwise.
     */
    public void intId() {
        linSeriesExamTest = findViewById(R.id.linSeriesExamTest);
        linSignInformation = findViewById(R.id.linSignInformation);
        ibtShare = findViewById(R.id.ibtShare);
        ibtBuyNow = findViewById(R.id.ibtBuyNow);
        ibtAboutUs = findViewById(R.id.ibtAboutUs);
        linYoutubeVideo = findViewById(R.id.linYoutubeVideo);
        linImgInformations = findViewById(R.id.linImgInformations);
        linSoko = findViewById(R.id.linSoko);
        linQA = findViewById(R.id.linQA);
        linModawanan = findViewById(R.id.linModawanan);
        linPenales = findViewById(R.id.linPenales);
        linSubscriptionPacks = findViewById(R.id.linSubscriptionPacks);
        title = findViewById(R.id.title);
        if (!Utility.isStringNullOrBlank(Utility.getSharedPreferences(ctxMenu, Contance.USER_NAME))) {
            title.setText("Bienvenue " + Utility.getSharedPreferences(ctxMenu, Contance.USER_NAME));
        } else {
            title.setText("TITlE HERE");
        }
    }

    /**
     * Builds a full-width, untitled dialog with one icon per share target. Each icon passes the
     * message field to its share method and then closes the dialog. The close icon only dismisses
     * it.
     */
    public void sharePopUp() {
        final Dialog dialog = new Dialog(ctxMenu);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.activity_share_pop_up);
        dialog.setCancelable(true);
        ImageView imgFacebook = dialog.findViewById(R.id.imgFb);
        ImageView imgTwitter = dialog.findViewById(R.id.imgTwitter);
        ImageView imgInstagram = dialog.findViewById(R.id.imgInstagram);
        ImageView imgWhatsApp = dialog.findViewById(R.id.imgWatsUp);
        ImageView imgGooglePlus = dialog.findViewById(R.id.imgGooglePlus);
        ImageView imgMessage = dialog.findViewById(R.id.imgMessage);
        ImageView imgDelete = dialog.findViewById(R.id.deleteShare);
        imgFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                facebookAppShare(message);
                dialog.dismiss();
            }
        });


        imgWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                wattsAppShare(message);
                dialog.dismiss();
            }
        });
        imgTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                twitterAppShare(message);
                dialog.dismiss();
            }
        });
        imgInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                instagramAppShare(message);
                dialog.dismiss();
            }
        });
        imgGooglePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                googlePlus(message);
                dialog.dismiss();
            }
        });
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        imgMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                messageData(message);
                dialog.dismiss();
            }
        });
        //for dialog full width
        dialog.show();
        // The layout is set after show() so the dialog window fills the screen width, as the
        // comment above notes.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Looks for an installed activity that accepts plain-text ACTION_SEND and whose package starts
     * with one of two fixed prefixes. Only the first prefix is checked against a lowercased name.
     * The first match is targeted explicitly. With no match, it opens the service's web share page
     * with the URL-encoded text instead and shows a toast.
     */
    private void facebookAppShare(String shareOn) {
        // Create the new Intent using the 'Send' action.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, shareOn);
        // Set the MIME type
        share.setType("text/plain");
        // Look for an installed Facebook app to target directly
        List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);
        boolean isFound = false;
        for (ResolveInfo info : resInfos) {
            if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")
                    || info.activityInfo.packageName.startsWith("com.facebook.lite")) {
                share.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                isFound = true;
                break;
            }
        }
        if (isFound) {
            startActivity(share);
        } else {
            Intent shareIntent = new Intent();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareOn);
            shareIntent.setAction(Intent.ACTION_VIEW);
            shareIntent.setData(Uri.parse("http://m.facebook.com/sharer.php?u=" + urlEncode(shareOn)));
            startActivity(shareIntent);
            Toast.makeText(this, "facebook app isn't found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * MIME type shared by the share intents that call setPackage directly.
     */
    private final String FORMAT = "text/plain";//only Text Share use "text/plain" format;

    /**
     * Targets a single package. If that package has no matching activity, startActivity throws
     * ActivityNotFoundException, which is caught and turned into a toast.
     */
    private void wattsAppShare(String shareOn) {
        //share on WhatsApp
        Intent wattsAppIntent = new Intent(Intent.ACTION_SEND);
        wattsAppIntent.setType(FORMAT);
        wattsAppIntent.setPackage("com.whatsapp");
        wattsAppIntent.putExtra(Intent.EXTRA_TEXT, shareOn);
        try {
            startActivity(wattsAppIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            ex.printStackTrace();
            Toast.makeText(ctxMenu, "WhatsApp in not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reports whether the package manager knows the given package name. A NameNotFoundException
     * means it does not.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Uses the same search as facebookAppShare, with one package prefix. The fallback opens the
     * service's web tweet page, with the text URL-encoded as a query parameter.
     */
    private void twitterAppShare(String shareOn) {
        // Create the new Intent using the 'Send' action.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, shareOn);
        // Set the MIME type
        share.setType("text/plain");
        // Look for an installed Twitter app to target directly
        List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);
        boolean isFound = false;
        for (ResolveInfo info : resInfos) {
            if (info.activityInfo.packageName.startsWith("com.twitter.android")) {
                share.setClassName(info.activityInfo.packageName,
                        info.activityInfo.name);
                isFound = true;
                break;
            }
        }
        if (isFound) {
            startActivity(share);
        } else {
            Intent shareIntent = new Intent();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareOn);
            shareIntent.setAction(Intent.ACTION_VIEW);
            shareIntent.setData(Uri.parse("https://twitter.com/intent/tweet?text=" + urlEncode(shareOn)));
            startActivity(shareIntent);
            Toast.makeText(this, "Twitter app isn't found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * URL-encodes s as UTF-8 for the fallback share links. If the encoding is rejected, it logs
     * the error and returns an empty string instead of throwing.
     */
    private String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("UTF8should supported", "" + e);
            return "";
        }
    }

    /**
     * Restricted to one package, like wattsAppShare. A missing app is reported by toast instead of
     * crashing.
     */
    private void instagramAppShare(String shareOn) {
        Intent instagramIntent = new Intent(Intent.ACTION_SEND);
        instagramIntent.setType(FORMAT);
        instagramIntent.setPackage("com.instagram.android");
        instagramIntent.putExtra(Intent.EXTRA_TEXT, shareOn);
        try {
            startActivity(instagramIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            ex.printStackTrace();
            Toast.makeText(ctxMenu, "Instagram is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the plain-text share intent with ShareCompat, then restricts it to one package.
     * ActivityNotFoundException is caught in the same way as the other single-package shares.
     */
    private void googlePlus(String shareOn) {
        Intent shareIntent = ShareCompat.IntentBuilder.from(this)
                .setText(shareOn)
                .setType("text/plain")
                .getIntent()
                .setPackage("com.google.android.apps.plus");
        try {
            startActivity(shareIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            ex.printStackTrace();
            Toast.makeText(ctxMenu, "Google+ is not installed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens an SMS composer with the text prefilled through the sms_body extra. If no activity
     * resolves the smsto intent, nothing happens and no message is shown.
     */
    private void messageData(String result) {
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(Uri.parse("smsto:"));
        sendIntent.putExtra("sms_body", result);
        if (sendIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(sendIntent);
        }
    }

    /**
     * The rating dialog. Closing it leaves the flag unset, so the dialog returns on the next
     * launch.
     */
    public void ratePopUp() {
        final Dialog dialog = new Dialog(ctxMenu);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.activity_rate_popup_main);
        dialog.setCancelable(true);

        dialog.findViewById(R.id.deleteRate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.rateButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag is written before the store is opened, so the dialog stops appearing
                // even if no activity can open the market link.
                SharedPrefManager.getSharedPref(Activity_Menu.this).edit().putBoolean(NEVER_SHOW_FLAG, true).apply();
                try {
                    // The market URI is built from this app's own package name. Any failure to
                    // start it, such as a missing store app, is caught and shown as a toast.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception e) {
                    Toast.makeText(Activity_Menu.this, R.string.google_play_not_installed, Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        //for dialog full width
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // Runs after the default back handling has finished this activity.
        LayerRev.markNull();
    }

    /**
     * Preference key holding the version code recorded on the last launch.
     */
    private static String VERSION = "version";

    /**
     * Returns true on the first run, after recording the current version code, and true when the
     * stored and current codes match. Worked example: stored 5 and installed 6 stores 6 and
     * returns false, so onCreate clears the asset folders. If the package lookup fails while a
     * code is stored, it also returns false.
     */
    private boolean isSameVersion() {
        long storedVersionCode = SharedPrefManager.getSharedPref(this).getLong(VERSION, -1);
        if (storedVersionCode == -1) {
            try {
                long versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                SharedPrefManager.getSharedPref(this).edit().putLong(VERSION,
                        versionCode).apply();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        } else {
            try {
                long versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                if (versionCode == storedVersionCode) return true;
                else {
                    SharedPrefManager.getSharedPref(this).edit().putLong(VERSION,
                            versionCode).apply();
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Only direct children of the files directory whose names start with this prefix are removed.
     */
    private static final String DIR_PREFIX = "assets_";

    /**
     * Deletes each top-level entry of the given directory whose name starts with DIR_PREFIX,
     * together with its contents. An IOException on one entry is logged and the loop moves on.
     * When the argument is a directory, it then clears all DataManager preferences. A plain file
     * argument does nothing.
     */
    void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles())
                if (child.getName().startsWith(DIR_PREFIX))
                    try {
                        FileUtils.deleteDirectory(child);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

            DataManager.prefs(this).edit().clear().apply();
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the billing manager before the superclass teardown. The null check covers a
        // destroy that happens before onCreate assigned the field.
        if (billingManger != null)
            billingManger.release();

        super.onDestroy();
    }
}
