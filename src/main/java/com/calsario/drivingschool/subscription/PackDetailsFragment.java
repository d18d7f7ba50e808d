/*
 * Shows one PackDetails in a slide. newInstance stores the details in the arguments bundle, which
 * survives the fragment being recreated. onViewCreated reads them back, binds the inflated view
 * and fills the image and three texts. The calls come in that order because setupViews needs both
 * mDetails and mBinding set.
 */
package com.calsario.drivingschool.subscription;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.calsario.drivingschool.Helper.BaseFragment;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.PackDetailsFragmentBinding;

/**
 * One slide of the packs screen: shows a PackDetails.
 */
public class PackDetailsFragment extends BaseFragment {

    private static final String ARG_DETAILS = "pack_details";

    private PackDetails mDetails;
    private PackDetailsFragmentBinding mBinding;

    /**
     * Use this rather than the constructor: a fragment made with new and no arguments makes
     * requireArguments throw in initMembers.
     */
    public static PackDetailsFragment newInstance(PackDetails details) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DETAILS, details);
        PackDetailsFragment fragment = new PackDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMembers();
        initViews(view);
        setupViews(view);
    }

    @Override
    protected int getRootView() {
        return R.layout.pack_details_fragment;
    }

    @Override
    protected void initMembers() {
        mDetails = requireArguments().getParcelable(ARG_DETAILS);
    }

    @Override
    protected void initViews(View root) {
        // bind attaches to the view already inflated from getRootView's layout instead of
        // inflating a new one.
        mBinding = DataBindingUtil.bind(root);
    }

    @Override
    protected void setupViews(View root) {
        mBinding.ivPackImage.setImageResource(mDetails.getImage());
        mBinding.tvPackTitle.setText(mDetails.getTitle());
        mBinding.tvPackSubtitle.setText(mDetails.getSubtitle());
        mBinding.tvPackDescription.setText(mDetails.getDescription());
    }
}
