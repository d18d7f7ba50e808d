package com.calsario.drivingschool.Helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference file, shared by every screen.
 */
public final class SharedPrefManager {

    private static final String PREF_NAME = "driving_school_prefs";

    private SharedPrefManager() {
    }

    public static SharedPreferences getSharedPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
