/*
 * Turns a list of Modawana chapters into RecyclerView rows. onCreateViewHolder inflates
 * modawana_holder through data binding, and onBindViewHolder hands the item at the position to its
 * holder. The holder sets the title and a click listener that starts ModawanaContentActivity with
 * that chapter. The adapter keeps the caller's list and reads it on each bind and count.
 */
package com.calsario.drivingschool.modawana;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.ModawanaHolderBinding;
import com.calsario.drivingschool.rest.ModawanaResponse;

import java.util.List;

/**
 * Each chapter's title; a click opens the chapter.
 */
public class ModawanaAdapter extends RecyclerView.Adapter<ModawanaAdapter.ModawanaHolder> {

    static class ModawanaHolder extends RecyclerView.ViewHolder {

        private final ModawanaHolderBinding binding;

        ModawanaHolder(ModawanaHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A recycled holder gets a new listener on each bind, so a click opens the chapter bound
         * last, not one the row showed before.
         */
        void bindData(ModawanaResponse.Modawana modawana) {
            binding.tvTitle.setText(modawana.title);
            binding.getRoot().setOnClickListener(v ->
                    ModawanaContentActivity.launch(v.getContext(), modawana));
        }
    }

    private final List<ModawanaResponse.Modawana> modawanaList;

    public ModawanaAdapter(List<ModawanaResponse.Modawana> modawanaList) {
        this.modawanaList = modawanaList;
    }

    @Override
    public ModawanaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ModawanaHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.modawana_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(ModawanaHolder holder, int position) {
        holder.bindData(modawanaList.get(position));
    }

    @Override
    public int getItemCount() {
        return modawanaList.size();
    }
}
