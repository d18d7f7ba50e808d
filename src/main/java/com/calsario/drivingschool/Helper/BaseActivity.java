/*
 * Gives the app's activities a shared REST client, network watching, toast helpers and a
 * subscription-based banner switch. While an activity is resumed, a broadcast receiver listens for
 * connectivity and Wi-Fi state broadcasts. It asks NetworkUtil for the current status and passes a
 * connected flag to onNetworkChange. The receiver is registered in onResume and unregistered in
 * onPause, so only the foreground activity reacts, and subclasses may override onNetworkChange to
 * handle the flag themselves.
 */
package com.calsario.drivingschool.Helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.rest.ApiClient;
import com.calsario.drivingschool.rest.ApiInterface;

import retrofit2.Call;

public class BaseActivity extends AppCompatActivity {
    /**
     * Built once per activity instance from ApiClient's client; subclasses use it to make calls.
     */
    protected final ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
    private final String ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
    private final String ACTION_WIFI_STATE_CHANGE = "android.net.wifi.WIFI_STATE_CHANGED";

    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int status = NetworkUtil.getConnectivityStatus(context);
            if (status == NetworkUtil.TYPE_NOT_CONNECTED) {
                // No internet connection
                onNetworkChange(false);
            } else {
                //  internet available
                onNetworkChange(true);
            }
        }
    };

    public void onNetworkChange(boolean connected) {
        Log.d(BaseActivity.class.getSimpleName(), connected + "");

        // Losing the network opens the check-network screen unless the subscription is active; a
        // regained connection is only logged.
        if (!connected) {
            if(!MyApplication.getInstance().isSubscriptionActive())
            startActivity(new Intent(this, CheckNetworkActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //add receiver connectivity
        addNetworkChangeReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // unregisterReceiver throws if the receiver is not registered; the empty catch ignores
        // that case.
        try {
            unregisterReceiver(networkChangeReceiver);
        } catch (Exception e) {

        }
    }

    private void addNetworkChangeReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_CONNECTIVITY_CHANGE);
        filter.addAction(ACTION_WIFI_STATE_CHANGE);
        registerReceiver(networkChangeReceiver, filter);
    }

    protected final void toast(int stringResId) {
        Toast.makeText(this, stringResId, Toast.LENGTH_SHORT).show();
    }

    protected final void toast(String message) {
        Toast.makeText(this, StringUtils.nonNull(message), Toast.LENGTH_SHORT).show();
    }

    /**
     * Accepts null, so callers can pass a call that was never started.
     */
    protected final void cancelCall(Call call) {
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Returns true when the banner is hidden (an active subscription) and false when it is shown.
     */
    protected final boolean isBannerAdHidden(View adBannerView) {
        // Besides reporting the state, this sets the view's visibility, so the passed view must
        // not be null.
        if (MyApplication.getInstance().isSubscriptionActive()) {
            adBannerView.setVisibility(View.GONE);
            return true;
        } else {
            adBannerView.setVisibility(View.VISIBLE);
            return false;
        }
    }
}
