package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the YouTube Android Player API's YouTubePlayerView (no registry serves that
 * library): a view that renders no video. initialize reports success at once with this view's
 * player, whose cueVideo shows the cued video's id as the view's text and release clears it.
 */
public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

    private final YouTubePlayer player = new YouTubePlayer() {
        @Override
        public void cueVideo(String videoId) {
            setText(videoId);
        }

        @Override
        public void release() {
            setText(null);
        }
    };

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, player, false);
    }
}
