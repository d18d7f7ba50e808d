/*
 * Turns a list of image informations into RecyclerView rows. onCreateViewHolder inflates
 * img_information_holder through data binding. onBindViewHolder hands the item at each position to
 * the holder. The holder sets the title, loads the image with Glide and wires a click that
 * launches ImgInformationActivity for that item.
 */
package com.calsario.drivingschool.imginformations;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.ImgInformationHolderBinding;
import com.calsario.drivingschool.rest.ImgInformationsResponse;

import java.util.List;

/**
 * Each image information's image and title; a click opens it.
 */
public class ImgInformationsAdapter extends RecyclerView.Adapter<ImgInformationsAdapter.ImgInformationHolder> {

    static class ImgInformationHolder extends RecyclerView.ViewHolder {

        /**
         * Typed access to the row's views, so bindData needs no view lookups.
         */
        private final ImgInformationHolderBinding binding;

        ImgInformationHolder(ImgInformationHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Shows splash_logo until the image arrives.
         */
        void bindData(ImgInformationsResponse.ImgInformation imgInformation) {
            binding.tvTitle.setText(imgInformation.title);
            // Glide is given the row view's Context, so the load is tied to that screen.
            Glide.with(binding.getRoot().getContext())
                    .load(imgInformation.img)
                    .apply(new RequestOptions().placeholder(R.drawable.splash_logo))
                    .into(binding.ivImage);
            // Set again on every bind because holders are reused; the new listener captures the
            // item now shown, so a click never opens the item of an earlier row.
            binding.getRoot().setOnClickListener(v ->
                    ImgInformationActivity.launch(v.getContext(), imgInformation));
        }
    }

    private final List<ImgInformationsResponse.ImgInformation> imgInformationsList;

    public ImgInformationsAdapter(List<ImgInformationsResponse.ImgInformation> imgInformationsList) {
        // Keeps the given list reference; getItemCount and onBindViewHolder both read from it.
        this.imgInformationsList = imgInformationsList;
    }

    @Override
    public ImgInformationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new ImgInformationHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.img_information_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(ImgInformationHolder holder, int position) {
        holder.bindData(imgInformationsList.get(position));
    }

    @Override
    public int getItemCount() {
        return imgInformationsList.size();
    }
}
