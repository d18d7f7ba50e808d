/*
 * Binds each position of two parallel lists, video ids and video names, to a row that holds a name
 * label and an embedded YouTube player view. Each bind sets the label and attaches a click handler
 * that hands the row's video id to the hosting ActivityYoutube. It then initializes the player
 * with a key built from string resources and cues the id once initialization succeeds. The holder
 * keeps the player it last received, so a later bind of the same holder can release it before
 * initializing again.
 */
package com.calsario.drivingschool.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.Youtube.ActivityYoutube;

import java.util.ArrayList;

public class AdapterYoutubeVideo extends RecyclerView.Adapter<AdapterYoutubeVideo.ViewHolder> implements YouTubePlayer.OnInitializedListener {
    ArrayList<String> arrYoutubeVideo, arrVideoName;
    String developerKey = "";
    Context ctxYoutubeAdap;

    public AdapterYoutubeVideo(Context ctxYoutubeAdap, ArrayList<String> arrYoutubeVideo, ArrayList<String> arrVideoName) {
        this.arrYoutubeVideo = arrYoutubeVideo;
        this.arrVideoName = arrVideoName;
        this.ctxYoutubeAdap = ctxYoutubeAdap;
        // The key is the three string resources joined in this order, the same construction
        // RecyclerAdapterYoutube uses.
        developerKey = ctxYoutubeAdap.getString(R.string.thress) + ctxYoutubeAdap.getString(R.string.thow) + ctxYoutubeAdap.getString(R.string.unow);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_youtube_video_items, null);

        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int pos) {

        // The row count comes from the id list, so the name list must have at least as many
        // entries or this get throws.
        holder.videoName.setText(arrVideoName.get(pos));

        holder.youtubePlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is captured at bind time, and the context is cast to ActivityYoutube, so the
                // adapter must be created with that activity as its context.
                Log.e("videostring", "" + arrYoutubeVideo.get(pos));
                ((ActivityYoutube) ctxYoutubeAdap).setVideoString(arrYoutubeVideo.get(pos));
            }
        });

        // Runs on every bind, so a recycled holder is initialized again for its new position, after
        // the player of its previous bind is released.
        if (holder.youtubePlayer != null) {
            holder.youtubePlayer.release();
            holder.youtubePlayer = null;
        }
        holder.youtubePlayerView.initialize(developerKey, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // Keeping the player on the holder is what lets the next bind release it; cueVideo
                // prepares the video without starting playback.
                holder.youtubePlayer = youTubePlayer;
                youTubePlayer.cueVideo(arrYoutubeVideo.get(pos));
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
    }


    @Override
    public int getItemCount() {
        // Only the id list decides how many rows exist.
        return arrYoutubeVideo.size();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView videoName;
        YouTubePlayerView youtubePlayerView;
        /**
         * Stays null until a player initialization for this holder succeeds.
         */
        YouTubePlayer youtubePlayer;

        public ViewHolder(View itemView) {
            super(itemView);
            videoName = itemView.findViewById(R.id.videoName);
            youtubePlayerView = itemView.findViewById(R.id.youtubePlayerView);
        }
    }

}
