package app.listeners;

import f.ResponseBody;

import i.Call;
import i.Callback;
import i.Response;

import timber.log.Timber;

/**
 * The tracking outcome is only logged. Nothing else depends on it.
 */
public class TrackingCallback implements Callback<ResponseBody> {
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Timber.d("Succeeded to track");
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Timber.e(t, "Failed to track");
    }
}
