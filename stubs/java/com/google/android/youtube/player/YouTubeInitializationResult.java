package com.google.android.youtube.player;

import android.app.Activity;
import android.app.Dialog;

/**
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult (no registry serves
 * that library): why an initialization failed. The stand-in's initialize never fails, so nothing
 * makes one; callers' failure branches compile against it.
 */
public interface YouTubeInitializationResult {

    boolean isUserRecoverableError();

    Dialog getErrorDialog(Activity activity, int requestCode);
}
