package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's YouTubePlayer (no registry serves that library):
 * a player that renders no video; cueVideo shows the cued video's id in its view,
 * release clears it.
 */
public interface YouTubePlayer {

    void cueVideo(String videoId);

    void release();

    /** Something that hands out a player once initialized. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    /** Told whether a Provider could hand out its player. */
    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
