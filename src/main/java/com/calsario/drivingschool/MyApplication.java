/*
 * Sets up the app process: MultiDex is installed before anything else runs, then onCreate stores
 * static references to the application context and to itself, creates the subscription preferences
 * and starts a subscription check. Both static getters return null until onCreate has run.
 */
package com.calsario.drivingschool;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.calsario.drivingschool.subscription.BillingManger;
import com.calsario.drivingschool.subscription.SubscriptionPrefs;

public class MyApplication extends Application {

    private static Context context;
    private static MyApplication instance;
    private SubscriptionPrefs mPrefs;

    public static Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {

        super.onCreate();
        context = getApplicationContext();
        // initialize the singleton
        instance = this;
        mPrefs=new SubscriptionPrefs(this);

        new BillingManger(this).checkSubscription(this,true);

    }

    /** Singleton pattern */
    public static MyApplication getInstance(){
        return instance;
    }

    public boolean isSubscriptionActive(){
        // Either stored flag counts, so a lifetime purchase alone makes this true.
        return  mPrefs.isSubscriptionActive()||mPrefs.isSubscribedForLifetime();
    }
    public boolean isLifeTimeSubscriptionActive(){
        return  mPrefs.isSubscribedForLifetime();
    }
}
