/*
 * Loads the questions and answers from the API and lists them with a banner ad. onCreate starts
 * the request in updateQA and loads the ad, and the callback builds a QAAdapter from the body.
 * onStop cancels the call in flight, and onRestart asks again only if no adapter was set, that is
 * if the earlier request was stopped before it answered.
 */
package com.calsario.drivingschool.qa;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.calsario.drivingschool.Helper.BannerAd;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.CollectionUtils;
import com.calsario.drivingschool.Helper.ContentCallback;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.QaActivityBinding;
import com.calsario.drivingschool.rest.QAResponse;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;

/**
 * Questions and their answers from the API, in a RecyclerView, with a banner ad.
 */
public class QAActivity extends BaseActivity {

    /**
     * The latest request, kept so that onStop and the next updateQA can cancel it.
     */
    private Call<QAResponse> call;
    private QaActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.qa_activity);
        updateQA();
        BannerAd.load(this, binding.adView);
    }

    private void updateQA() {
        cancelCall(call);
        call = api.requestQA();
        binding.progressBar.show();
        call.enqueue(new ContentCallback<QAResponse>(this, binding.progressBar) {
            @Override
            protected void onBody(QAResponse body) {
                // A null body, a status other than 1 or a missing list all show an empty list.
                List<QAResponse.QA> qaList = body != null && body.status == 1
                        ? CollectionUtils.nonNull(body.qaList) : Collections.<QAResponse.QA>emptyList();
                // For example, a body with status 0 and one question still yields an empty list,
                // as statusZeroShowsAnEmptyList checks.
                binding.rvQA.setAdapter(new QAAdapter(qaList));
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
        if (binding.rvQA.getAdapter() == null)
            updateQA();
    }
}
