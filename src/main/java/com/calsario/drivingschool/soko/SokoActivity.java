/*
 * Fetches a list of soko entries over a Retrofit call and shows them in a RecyclerView, with a
 * banner ad below it. onCreate binds the layout, starts the request and loads the ad. The call
 * field is shared between updateSoko, which replaces it, and onStop, which cancels it. onRestart
 * repeats the request only when no adapter has been set yet, which happens when a failure or a
 * stop came before any response.
 */
package com.calsario.drivingschool.soko;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.SokoActivityBinding;
import com.calsario.drivingschool.rest.SokoResponse;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SokoActivity extends BaseActivity {

    /**
     * The request most recently sent; null until the first updateSoko.
     */
    private Call<SokoResponse> call;
    private SokoActivityBinding binding;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SokoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.soko_activity);
        updateSoko();
        bannerAdMob();
    }

    private void updateSoko() {
        // Hands the previous call to cancelCall before the field is overwritten, so only one
        // request is tracked at a time; on the first load the argument is null.
        cancelCall(call);
        call = api.requestSoko();
        binding.progressBar.show();
        call.enqueue(new Callback<SokoResponse>() {
            @Override
            public void onResponse(Call<SokoResponse> call, Response<SokoResponse> response) {
                // The activity may be closing by the time the response arrives, so this returns
                // before touching its views.
                if (isFinishing()) return;
                binding.progressBar.hide();
                // Every other outcome still yields an empty adapter: a null body, an HTTP error, a
                // status other than 1 or a null list. The list is cleared, and onRestart will not
                // retry.
                List<SokoResponse.Soko> sokoList = Collections.emptyList();
                SokoResponse body = response.body();
                if (body != null && body.status == 1) {
                    if (body.sokoList != null) {
                        sokoList = body.sokoList;
                    } else {
                        sokoList = Collections.emptyList();
                    }
                }
                SokoAdapter adapter = new SokoAdapter(sokoList);
                binding.rvSoko.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<SokoResponse> call, Throwable t) {
                // A request that onStop cancelled is no failure: onRestart sends it again.
                if (isFinishing() || call.isCanceled()) return;
                binding.progressBar.hide();
                toast(R.string.error_api_failure);
            }
        });
    }

    /**
     * A screen that stops mid-load cancels its request and sends it again when it comes back.
     */
    @Override
    protected void onStop() {
        cancelCall(call);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Every response sets an adapter, successful or not, so a null adapter means the request
        // failed or was cancelled before any answer.
        if (binding.rvSoko.getAdapter() == null)
            updateSoko();
    }

    private void bannerAdMob() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID") .build();
        // The ad is requested and its listener attached only when isBannerAdHidden returns false
        // for this view.
        if (!isBannerAdHidden(binding.adView)) {
            binding.adView.loadAd(adRequest);
            // Set an AdListener.
            binding.adView.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int i) {

                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {

                }
            });
        }
    }
}
