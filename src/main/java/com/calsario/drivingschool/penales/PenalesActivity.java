/*
 * Loads the penalty classes from the API and lists them, with an info dialog and a banner ad.
 * onCreate wires the info button, starts the request through updatePenales and loads the ad, and
 * the request's callback builds a PenalesAdapter from the body. The call in flight is kept in a
 * field so that updatePenales and onStop can cancel it. onRestart asks again only when no adapter
 * was ever set.
 */
package com.calsario.drivingschool.penales;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.calsario.drivingschool.Helper.BannerAd;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.CollectionUtils;
import com.calsario.drivingschool.Helper.ContentCallback;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.PenalesActivityBinding;
import com.calsario.drivingschool.databinding.PenalesInfoDialogBinding;
import com.calsario.drivingschool.rest.PenalesResponse;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;

/**
 * The classes of penalties from the API, in a RecyclerView, with a banner ad. A class opens
 * PenalesContentActivity; the info button explains the screen in penales_info_dialog.
 */
public class PenalesActivity extends BaseActivity {

    /**
     * The latest request, or null before the first one; replaced on each updatePenales.
     */
    private Call<PenalesResponse> call;
    private PenalesActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.penales_activity);
        binding.ibtInfo.setOnClickListener(v -> showInfoDialog());
        updatePenales();
        BannerAd.load(this, binding.adView);
    }

    private void updatePenales() {
        cancelCall(call);
        call = api.requestPenales();
        binding.progressBar.show();
        call.enqueue(new ContentCallback<PenalesResponse>(this, binding.progressBar) {
            @Override
            protected void onBody(PenalesResponse body) {
                // A null body, a status other than 1 or a missing list all show an empty list.
                List<PenalesResponse.Penale> penalesList = body != null && body.status == 1
                        ? CollectionUtils.nonNull(body.penalesList)
                        : Collections.<PenalesResponse.Penale>emptyList();
                binding.rvPenales.setAdapter(new PenalesAdapter(penalesList));
            }
        });
    }

    private void showInfoDialog() {
        PenalesInfoDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.penales_info_dialog, null, false);
        // The dialog is built before the OK listener is set so that the lambda can capture it and
        // dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        dialogBinding.btnOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected void onStop() {
        cancelCall(call);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The adapter is set only in onBody, so none means the earlier request was cut off by
        // onStop; a list already shown is not fetched again.
        if (binding.rvPenales.getAdapter() == null)
            updatePenales();
    }
}
