/*
 * Shows each question with its answer as one row. onCreateViewHolder inflates qa_holder through
 * data binding, and onBindViewHolder fills the row from the item at the position. Rows have no
 * click action, and QA, unlike Modawana and Penale, is not Serializable.
 */
package com.calsario.drivingschool.qa;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.QaHolderBinding;
import com.calsario.drivingschool.rest.QAResponse;

import java.util.List;

/**
 * Each question with its answer below it.
 */
public class QAAdapter extends RecyclerView.Adapter<QAAdapter.QAHolder> {

    static class QAHolder extends RecyclerView.ViewHolder {

        private final QaHolderBinding binding;

        QAHolder(QaHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindData(QAResponse.QA qa) {
            binding.tvQuestion.setText(qa.question);
            binding.tvAnswer.setText(qa.answer);
        }
    }

    /**
     * Read on each bind and for the count, so it must not be null; QAActivity passes an empty list
     * instead.
     */
    private final List<QAResponse.QA> qaList;

    public QAAdapter(List<QAResponse.QA> qaList) {
        this.qaList = qaList;
    }

    @Override
    public QAHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QAHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.qa_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(QAHolder holder, int position) {
        holder.bindData(qaList.get(position));
    }

    @Override
    public int getItemCount() {
        return qaList.size();
    }
}
