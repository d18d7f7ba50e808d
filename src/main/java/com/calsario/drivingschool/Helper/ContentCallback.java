package com.calsario.drivingschool.Helper;

import androidx.core.widget.ContentLoadingProgressBar;

import com.calsario.drivingschool.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback of a content screen's request, handled as SokoActivity handles its own: nothing is
 * touched once the screen is finishing or the request was cancelled; otherwise the progress bar
 * hides and the body goes to onBody, or a failure shows error_api_failure.
 */
public abstract class ContentCallback<T> implements Callback<T> {

    private final BaseActivity activity;
    private final ContentLoadingProgressBar progressBar;

    public ContentCallback(BaseActivity activity, ContentLoadingProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    /**
     * Fills the list from the body, which may be null.
     */
    protected abstract void onBody(T body);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (activity.isFinishing()) return;
        progressBar.hide();
        onBody(response.body());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (activity.isFinishing() || call.isCanceled()) return;
        progressBar.hide();
        activity.toast(R.string.error_api_failure);
    }
}
