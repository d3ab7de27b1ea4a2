/*
 * Logs the outcome of a tracking request. Any HTTP reply, even an error status, counts as success,
 * and only a transport failure is logged as an error.
 */
package app.listeners;



import timber.log.Timber;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
