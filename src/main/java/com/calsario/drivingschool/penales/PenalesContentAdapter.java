/*
 * Shows the offences of one penalty class as rows. onCreateViewHolder inflates
 * penales_content_holder through data binding, and onBindViewHolder puts the description and the
 * fine (amende) of the item at the position into the row. Rows have no click action.
 */
package com.calsario.drivingschool.penales;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.PenalesContentHolderBinding;
import com.calsario.drivingschool.rest.PenalesResponse;

import java.util.List;

/**
 * Each offence of a class of penalties with its fine.
 */
public class PenalesContentAdapter extends RecyclerView.Adapter<PenalesContentAdapter.ContentHolder> {

    static class ContentHolder extends RecyclerView.ViewHolder {

        private final PenalesContentHolderBinding binding;

        ContentHolder(PenalesContentHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindData(PenalesResponse.Content content) {
            binding.tvDescription.setText(content.description);
            // amende is a string shown as the server sent it, amount and currency together, such
            // as 700 DH in the test's first offence.
            binding.tvAmende.setText(content.amende);
        }
    }

    /**
     * Must not be null, because getItemCount calls size on it; PenalesContentActivity passes it
     * through nonNull.
     */
    private final List<PenalesResponse.Content> contents;

    public PenalesContentAdapter(List<PenalesResponse.Content> contents) {
        this.contents = contents;
    }

    @Override
    public ContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.penales_content_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(ContentHolder holder, int position) {
        holder.bindData(contents.get(position));
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }
}
