/*
 * Wraps a Retrofit callback so that a progress bar is shown as soon as the callback is built. The
 * bar is hidden before the subclass handler runs, whether the call succeeds or fails.
 */
package com.belnolia.teacher.service;

import android.view.View;
import android.widget.ProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T> implements Callback<T> {
    private ProgressBar progressBar;

    protected ApiCallback(ProgressBar progressBar) {
        this.progressBar = progressBar;
        progressBar.setVisibility(View.VISIBLE);
    }

    public abstract void onApiResponse(Call<T> call, Response<T> response);

    public abstract void onApiFailure(Call<T> call, Throwable t);

    /**
     * Final, so subclasses cannot skip hiding the bar; they receive the result through
     * onApiResponse instead.
     */
    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        progressBar.setVisibility(View.GONE);
        onApiResponse(call, response);
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        progressBar.setVisibility(View.GONE);
        onApiFailure(call, t);
    }
}
