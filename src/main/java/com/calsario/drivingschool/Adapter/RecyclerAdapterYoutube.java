/*
 * Shows each video id from a list as a YouTube thumbnail row with its name from a parallel list,
 * and opens the standalone YouTube player when a thumbnail is tapped. Binding releases any loader
 * the holder kept from an earlier bind, then initializes the thumbnail view with a key built from
 * string resources. On success the holder keeps the new loader and gives it the row's video id
 * plus a listener that makes the thumbnail and its overlay layout visible once the image arrives.
 * The inner holder reads the adapter's id list, context and key when clicked, which is why it is a
 * non-static inner class.
 */
package com.calsario.drivingschool.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.calsario.drivingschool.R;

import java.util.ArrayList;

public class RecyclerAdapterYoutube extends RecyclerView.Adapter<RecyclerAdapterYoutube.VideoInfoHolder> {
    ArrayList<String> arrYoutubeVideo, arrVideoName;
    Context ctx;
    String developerKey = "";

    public RecyclerAdapterYoutube(Context context, ArrayList<String> arrYoutubeVideo, ArrayList<String> arrVideoName) {
        this.ctx = context;
        this.arrYoutubeVideo = arrYoutubeVideo;
        this.arrVideoName = arrVideoName;
        // Same three resources in the same order as AdapterYoutubeVideo, so both adapters use one
        // key.
        developerKey = ctx.getString(R.string.thress) + ctx.getString(R.string.thow) + ctx.getString(R.string.unow);
    }

    @NonNull
    @Override
    public VideoInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recy_youtube_video, parent, false);
        return new VideoInfoHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoInfoHolder holder, final int position) {

        // A new listener per bind captures this holder, so the overlay it reveals belongs to the
        // row being bound.
        final YouTubeThumbnailLoader.OnThumbnailLoadedListener onThumbnailLoadedListener = new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
            @Override
            public void onThumbnailError(YouTubeThumbnailView thumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {

            }

            @Override
            public void onThumbnailLoaded(YouTubeThumbnailView thumbnailView, String videoId) {

                // Visibility is only ever set to VISIBLE here, so a recycled row keeps the visible
                // state left by an earlier load.
                thumbnailView.setVisibility(View.VISIBLE);
                holder.relativeLayoutOverYouTubeThumbnailView.setVisibility(View.VISIBLE);
            }
        };

        // The loader of the row's previous bind is released before the row gets a new one.
        if (holder.thumbnailLoader != null) {
            holder.thumbnailLoader.release();
            holder.thumbnailLoader = null;
        }
        holder.youTubeThumbnailView.initialize(developerKey, new YouTubeThumbnailView.OnInitializedListener() {

            @Override
            public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader youTubeThumbnailLoader) {

                // Stored so the release step at the top of the next bind can find it.
                holder.thumbnailLoader = youTubeThumbnailLoader;
                //when initialization is sucess, set the video id to thumbnail to load
                youTubeThumbnailLoader.setVideo(arrYoutubeVideo.get(position));

                //setting the listener that will fire when thumbnail loading is finished
                youTubeThumbnailLoader.setOnThumbnailLoadedListener(onThumbnailLoadedListener);
            }

            @Override
            public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView,
                                                YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
        // The name is set right away, while the thumbnail appears later through the init and load
        // callbacks.
        holder.videoName.setText(arrVideoName.get(position));
    }

    @Override
    public int getItemCount() {
        // Row count follows the id list alone; the name list must be at least as long.
        return this.arrYoutubeVideo.size();
    }

    /**
     * Non-static so the click handler can read the adapter's fields directly.
     */
    public class VideoInfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        YouTubeThumbnailView youTubeThumbnailView;
        YouTubeThumbnailLoader thumbnailLoader;
        protected TextView videoName;
        protected ImageView playButton;
        protected LinearLayout relativeLayoutOverYouTubeThumbnailView;

        public VideoInfoHolder(View itemView) {
            super(itemView);
            relativeLayoutOverYouTubeThumbnailView = itemView.findViewById(R.id.relativeLayout_over_youtube_thumbnail);
            youTubeThumbnailView = itemView.findViewById(R.id.youtube_thumbnail);
            videoName = itemView.findViewById(R.id.videoName);
            // Only the thumbnail view takes clicks, not the whole row.
            youTubeThumbnailView.setOnClickListener(this);
        }

        /**
         * getPosition gives the holder's position when tapped, and ctx is cast to Activity, so the
         * adapter needs an Activity context.
         */
        @Override
        public void onClick(View v) {

            //here we play the you tube video at the clicked position

            Intent intent = YouTubeStandalonePlayer.createVideoIntent(
                    (Activity) ctx, developerKey, arrYoutubeVideo.get(getPosition()));
            ctx.startActivity(intent);
        }
    }
}
