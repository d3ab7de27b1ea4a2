/*
 * A Retrofit callback for a stats request whose response body is never read.
 */
package callbacks;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import timber.log.Timber;

/**
 * The result of a stats tracking request is only logged. An HTTP error or a network failure is
 * never retried.
 */
public class PhoneStatCallback implements Callback<ResponseBody> {
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // isSuccessful covers codes 200 to 299; any other code is logged as a warning.
        if (response.isSuccessful()) {
            Timber.d("Succeeded to track");
        } else {
            Timber.w("Failed to track phone show stats");
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Called on a network error or a failure to build or read the call; only the throwable is
        // logged.
        Timber.e(t);
    }
}
