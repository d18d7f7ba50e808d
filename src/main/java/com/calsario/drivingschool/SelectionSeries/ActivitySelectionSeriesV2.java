/*
 * Hosts the series picker: a ViewPager of SelectionSeriesFragment pages, a clear-cache button and
 * the subscription menu flow. onCreate creates the billing helper, asks it for the subscription
 * state, and installs the pages through setPages. A RESULT_OK return from ClearCacheActivity
 * rebuilds the pages. onSubscriptionPacksClick chooses between the purchased screen and a restore
 * that ends in the packs or a toast, with a progress dialog whose life follows the restore
 * callbacks. onDestroy releases the billing helper.
 */
package com.calsario.drivingschool.SelectionSeries;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.ClearCacheActivity;
import com.calsario.drivingschool.Helper.NetworkUtil;
import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.subscription.BillingManger;
import com.calsario.drivingschool.subscription.SubscriptionAlreadyPurchasedActivity;
import com.calsario.drivingschool.subscription.SubscriptionPacksActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The 40 series, four a page. Page p holds series 4p + 1 to 4p + 4; the data each page gets are
 * those series numbers.
 */
public class ActivitySelectionSeriesV2 extends BaseActivity {

    /**
     * Ten pages of four cover series 1 to 40.
     */
    private static final int PAGES = 10;
    /**
     * The request code that lets onActivityResult pick out the clear-cache screen's result.
     */
    private static final int RC_CLEAR_CACHE = 7;

    public BillingManger billingManger;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_series_v2);
        billingManger = new BillingManger(this);
        // Called without callbacks here; onSubscriptionPacksClick makes its own call with
        // callbacks when the menu is used.
        billingManger.checkSubscription(this, null);
        viewPager = findViewById(R.id.viewPager);
        setPages();
        findViewById(R.id.btClearCache).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ActivitySelectionSeriesV2.this, ClearCacheActivity.class), RC_CLEAR_CACHE);
            }
        });
    }

    /**
     * A new adapter builds every page again, so the download marks are read anew.
     */
    private void setPages() {
        // Read before setAdapter replaces the adapter, so a rebuild leaves the user on the same
        // page.
        final int current = viewPager.getCurrentItem();
        // The series_colors resource array is copied into an ArrayList for newInstance.
        final ArrayList<Integer> colors = new ArrayList<>();
        for (int color : getResources().getIntArray(R.array.series_colors)) {
            colors.add(color);
        }
        final ArrayList<Integer> icons = new ArrayList<>(Arrays.asList(R.drawable.series_icon_1,
                R.drawable.series_icon_2, R.drawable.series_icon_3, R.drawable.series_icon_4));
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int page) {
                ArrayList<String> data = new ArrayList<>();
                for (int i = 1; i <= 4; i++) {
                    // Page 2, for example, gets "9", "10", "11" and "12".
                    data.add(String.valueOf(page * 4 + i));
                }
                return SelectionSeriesFragment.newInstance(data, colors, icons, page);
            }

            @Override
            public int getCount() {
                return PAGES;
            }
        });
        // Returns the pager to the page read before the adapter was replaced.
        viewPager.setCurrentItem(current);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful clear rebuilds the pages; any other return keeps them as they are.
        if (requestCode == RC_CLEAR_CACHE && resultCode == RESULT_OK) {
            setPages();
        }
    }

    /**
     * The menu's flow: a subscribed user sees the purchased screen; otherwise the purchases are
     * restored first, then the packs are offered (online) or a toast says to connect.
     */
    public void onSubscriptionPacksClick(final BillingManger billingManger, final Activity activity) {
        // Checked first, so an active subscriber skips the restore. The billingManger parameter,
        // not the field, is used throughout this method.
        if (MyApplication.getInstance().isSubscriptionActive()) {
            activity.startActivity(new Intent(activity, SubscriptionAlreadyPurchasedActivity.class));
            return;
        }
        // Shown only once onRestoreStarted fires. Each of the other three callbacks dismisses it,
        // unless the activity is finishing.
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(getString(R.string.please_wait));
        final BillingManger.RestoreCallbacks callbacks = new BillingManger.RestoreCallbacks() {
            @Override
            public void onRestoreStarted() {
                dialog.show();
            }

            @Override
            public void onRestoreComplete() {
                // The restore can finish after the activity has closed; in that case the dialog
                // and any navigation are skipped.
                if (activity.isFinishing()) return;
                dialog.dismiss();
                // Checked again because the restore may have changed the subscription state.
                if (MyApplication.getInstance().isSubscriptionActive()) {
                    activity.startActivity(new Intent(activity, SubscriptionAlreadyPurchasedActivity.class));
                } else if (NetworkUtil.isNetworkAvailable(activity)) {
                    SubscriptionPacksActivity.launchWith(activity, billingManger.getAvailablePacks());
                } else {
                    toast(R.string.check_internet);
                }
            }

            @Override
            public void onRestoreError(Throwable cause) {
                if (activity.isFinishing()) return;
                dialog.dismiss();
                toast(R.string.msg_unknown_error);
            }

            @Override
            public void onCallbackRemoved() {
                if (!activity.isFinishing()) dialog.dismiss();
            }
        };
        // Cancelling the wait unregisters the callbacks, so a late restore result no longer acts
        // on this screen.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                billingManger.unregisterCallbacks(callbacks);
            }
        });
        // Starts the restore with callbacks; the rest of the flow runs in those callbacks.
        billingManger.checkSubscription(activity, callbacks);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the BillingManger created in onCreate.
        billingManger.release();
        super.onDestroy();
    }
}
