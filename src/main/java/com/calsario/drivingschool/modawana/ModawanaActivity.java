/*
 * Loads the Modawana chapters from the API into rvModawana and shows a banner ad. Each fetch
 * through updateModawana first cancels the previous call and shows the progress bar. It then
 * enqueues a ContentCallback whose onBody builds a new ModawanaAdapter. onStop cancels the pending
 * call, and onRestart repeats the fetch only when no adapter is set yet.
 */
package com.calsario.drivingschool.modawana;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.calsario.drivingschool.Helper.BannerAd;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.CollectionUtils;
import com.calsario.drivingschool.Helper.ContentCallback;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.ModawanaActivityBinding;
import com.calsario.drivingschool.rest.ModawanaResponse;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;

/**
 * The Modawana's chapters from the API, in a RecyclerView, with a banner ad. A chapter opens
 * ModawanaContentActivity.
 */
public class ModawanaActivity extends BaseActivity {

    /**
     * Only the latest request is held, so one cancelCall stops whatever is pending.
     */
    private Call<ModawanaResponse> call;
    private ModawanaActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.modawana_activity);
        updateModawana();
        BannerAd.load(this, binding.adView);
    }

    private void updateModawana() {
        // Cancelling first keeps an older response from arriving after the new one.
        cancelCall(call);
        call = api.requestModawana();
        binding.progressBar.show();
        call.enqueue(new ContentCallback<ModawanaResponse>(this, binding.progressBar) {
            @Override
            protected void onBody(ModawanaResponse body) {
                // A null body, a status other than 1 or a missing list all show an empty list.
                List<ModawanaResponse.Modawana> modawanaList = body != null && body.status == 1
                        ? CollectionUtils.nonNull(body.modawanaList)
                        : Collections.<ModawanaResponse.Modawana>emptyList();
                binding.rvModawana.setAdapter(new ModawanaAdapter(modawanaList));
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
        // A null adapter means the list never arrived, so it is fetched again; a list already
        // shown is left alone.
        if (binding.rvModawana.getAdapter() == null)
            updateModawana();
    }
}
