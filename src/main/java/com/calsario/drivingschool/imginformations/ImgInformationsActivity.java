/*
 * Fetches the image informations list from the API and shows it in rvImgInformations, with a
 * banner ad. updateImgInformations cancels any earlier request, starts a new one and shows the
 * progress bar, and the callback turns the response into an adapter. onStop cancels the request,
 * and onRestart fetches again only if no adapter was ever set.
 */
package com.calsario.drivingschool.imginformations;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.calsario.drivingschool.Helper.BannerAd;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.CollectionUtils;
import com.calsario.drivingschool.Helper.ContentCallback;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.ImgInformationsActivityBinding;
import com.calsario.drivingschool.rest.ImgInformationsResponse;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;

/**
 * Image informations from the API, in a RecyclerView, with a banner ad. An item opens
 * ImgInformationActivity.
 */
public class ImgInformationsActivity extends BaseActivity {

    /**
     * The request in flight, kept so that a newer fetch or onStop can cancel it.
     */
    private Call<ImgInformationsResponse> call;
    private ImgInformationsActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.img_informations_activity);
        updateImgInformations();
        BannerAd.load(this, binding.adView);
    }

    private void updateImgInformations() {
        cancelCall(call);
        call = api.requestImgInformations();
        binding.progressBar.show();
        call.enqueue(new ContentCallback<ImgInformationsResponse>(this, binding.progressBar) {
            @Override
            protected void onBody(ImgInformationsResponse body) {
                // A null body, a status other than 1 or a missing list all show an empty list.
                List<ImgInformationsResponse.ImgInformation> imgInformationsList =
                        body != null && body.status == 1
                                ? CollectionUtils.nonNull(body.imgInformationsList)
                                : Collections.<ImgInformationsResponse.ImgInformation>emptyList();
                // A fresh adapter per response replaces any list shown before.
                binding.rvImgInformations.setAdapter(new ImgInformationsAdapter(imgInformationsList));
            }
        });
    }

    @Override
    protected void onStop() {
        cancelCall(call);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // No adapter means no response was shown, for example because onStop cancelled the request
        // first, so the list is fetched again; a list already shown is kept.
        if (binding.rvImgInformations.getAdapter() == null)
            updateImgInformations();
    }
}
