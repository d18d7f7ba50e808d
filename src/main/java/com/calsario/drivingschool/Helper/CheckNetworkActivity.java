/*
 * Full screen that BaseActivity opens when the network drops; its Try again button closes it only
 * once a connection is reported or a subscription is active.
 */
package com.calsario.drivingschool.Helper;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.R;

public class CheckNetworkActivity extends BaseActivity {

    private boolean hasNetwork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.network_connectivity_screen);
        initUI();
    }

    private void initUI() {
        getSupportActionBar().hide();
        findViewById(R.id.tryAgainBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // hasNetwork stays false until a connectivity broadcast arrives after
                    // onResume.
                    if (!hasNetwork && !MyApplication.getInstance().isSubscriptionActive()) {
                        Toast.makeText(CheckNetworkActivity.this, getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
                    } else {
                        finish();
                    }
            }
        });
    }


    /**
     * Overridden so this screen records the state instead of launching another copy of itself.
     */
    @Override
    public void onNetworkChange(boolean connected) {
        hasNetwork = connected;
    }

}
