/*
 * Turns a list of penalty classes into RecyclerView rows. onCreateViewHolder inflates
 * penales_holder through data binding, and onBindViewHolder hands the item at the position to its
 * holder, which shows the title. A click starts PenalesContentActivity with the whole Penale,
 * offences included, so the detail screen needs no request of its own.
 */
package com.calsario.drivingschool.penales;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.PenalesHolderBinding;
import com.calsario.drivingschool.rest.PenalesResponse;

import java.util.List;

/**
 * Each class of penalties by its title; a click opens its offences.
 */
public class PenalesAdapter extends RecyclerView.Adapter<PenalesAdapter.PenalesHolder> {

    static class PenalesHolder extends RecyclerView.ViewHolder {

        private final PenalesHolderBinding binding;

        PenalesHolder(PenalesHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A recycled holder gets a new listener on each bind, so a click opens the class bound
         * last, not one the row showed before.
         */
        void bindData(PenalesResponse.Penale penale) {
            binding.tvTitle.setText(penale.title);
            binding.getRoot().setOnClickListener(v ->
                    PenalesContentActivity.launch(v.getContext(), penale));
        }
    }

    /**
     * Read on each bind and for the count, so it must not be null; PenalesActivity passes an empty
     * list instead.
     */
    private final List<PenalesResponse.Penale> penalesList;

    public PenalesAdapter(List<PenalesResponse.Penale> penalesList) {
        this.penalesList = penalesList;
    }

    @Override
    public PenalesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PenalesHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.penales_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(PenalesHolder holder, int position) {
        holder.bindData(penalesList.get(position));
    }

    @Override
    public int getItemCount() {
        return penalesList.size();
    }
}
