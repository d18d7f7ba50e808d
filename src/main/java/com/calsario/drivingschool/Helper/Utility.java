package com.calsario.drivingschool.Helper;

import android.content.Context;

/**
 * Ad settings and the stored values read through SharedPrefManager.
 */
public final class Utility {

    /**
     * Placeholders: the publisher id and the privacy policy page are not part of the sources.
     */
    public static final String PUBLISHER_ID = "pub-0000000000000000";
    public static final String PRIVACY_POLICY = "https://privacy.example/";

    private Utility() {
    }

    /**
     * Returns null when nothing is stored under key.
     */
    public static String getSharedPreferences(Context context, String key) {
        return SharedPrefManager.getSharedPref(context).getString(key, null);
    }

    public static void setSharedPreference(Context context, String key, String value) {
        SharedPrefManager.getSharedPref(context).edit().putString(key, value).apply();
    }

    public static boolean getSharedPreferencesBoolean(Context context, String key) {
        return SharedPrefManager.getSharedPref(context).getBoolean(key, false);
    }

    public static void setSharedPreferenceBoolean(Context context, String key, boolean value) {
        SharedPrefManager.getSharedPref(context).edit().putBoolean(key, value).apply();
    }

    public static boolean isStringNullOrBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
