package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the YouTube Android Player API's YouTubeThumbnailLoader (no registry serves that
 * library): loads no image. setVideo reports, on the main thread's next turn, to the listener set
 * by then, that the thumbnail of that video has loaded into its view.
 */
public class YouTubeThumbnailLoader {

    private final YouTubeThumbnailView view;
    private OnThumbnailLoadedListener listener;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    public void setVideo(final String videoId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onThumbnailLoaded(view, videoId);
                }
            }
        });
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        this.listener = listener;
    }

    /** A released loader reports nothing more. */
    public void release() {
        listener = null;
    }

    /** Why a thumbnail did not load; the stand-in never reports one. */
    public enum ErrorReason {
    }

    /** Told when a thumbnail loaded or failed. */
    public interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }
}
