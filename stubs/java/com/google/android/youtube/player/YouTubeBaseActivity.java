package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stand-in for the YouTube Android Player API's YouTubeBaseActivity (no registry serves that
 * library): a plain Activity, the base of screens that hold a YouTubePlayerView.
 */
public class YouTubeBaseActivity extends Activity {
}
