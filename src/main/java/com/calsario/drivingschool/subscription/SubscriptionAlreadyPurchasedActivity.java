package com.calsario.drivingschool.subscription;

import android.os.Bundle;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.R;

/**
 * Opened instead of the packs screen when the user is already subscribed.
 */
public class SubscriptionAlreadyPurchasedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_already_purchased);
    }
}
