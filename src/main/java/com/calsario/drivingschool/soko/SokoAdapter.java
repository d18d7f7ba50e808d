/*
 * Adapts a fixed list of soko entries to a RecyclerView. Each row inflates soko_holder through
 * data binding, and bindData fills in its description and image. The adapter keeps the list it is
 * given and never changes it, so showing a new list means building a new adapter, as SokoActivity
 * does.
 */
package com.calsario.drivingschool.soko;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.SokoHolderBinding;
import com.calsario.drivingschool.rest.SokoResponse;

import java.util.List;

public class SokoAdapter extends RecyclerView.Adapter<SokoAdapter.SokoHolder> {

    static class SokoHolder extends RecyclerView.ViewHolder {

        private final SokoHolderBinding binding;

        SokoHolder(SokoHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Glide shows the splash_logo placeholder while loading and draws a thumbnail at one tenth
         * of full size before the full image from soko.img.
         */
        void bindData(SokoResponse.Soko soko) {
            binding.tvDescription.setText(soko.description);
            Glide.with(binding.getRoot().getContext())
                    .load(soko.img)
                    .apply(new RequestOptions().placeholder(R.drawable.splash_logo))
                    .thumbnail(0.1f)
                    .into(binding.ivImage);
        }
    }

    private final List<SokoResponse.Soko> sokoList;

    public SokoAdapter(List<SokoResponse.Soko> sokoList) {
        this.sokoList = sokoList;
    }

    @Override
    public SokoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SokoHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.soko_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(SokoHolder holder, int position) {
        holder.bindData(sokoList.get(position));
    }

    @Override
    public int getItemCount() {
        // Read on every layout pass, so the list must not be null; an empty list simply shows no
        // rows.
        return sokoList.size();
    }
}
