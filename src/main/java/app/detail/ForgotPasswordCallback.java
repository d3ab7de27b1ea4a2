package app.detail;



import java.io.IOException;

import timber.log.Timber;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback class for the asynchronous forgot-password request.
 */
class ForgotPasswordCallback implements Callback<ResponseBody> {

    private final ForgotPasswordFragment owner;

    ForgotPasswordCallback(ForgotPasswordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                String body = response.body().string();
                // Only a body exactly equal to "{1}" (mail sent) gives 0; any other body, an
                // unsuccessful response or a network failure passes 1. A read IOException is
                // logged and passes 1 too.
                int result = body.equals("{1}") ? 0 : 1;
                ForgotPasswordFragment.showResult(owner, result);
            } catch (IOException e) {
                Timber.e(e);
                ForgotPasswordFragment.showResult(owner, 1);
            }
        } else {
            ForgotPasswordFragment.showResult(owner, 1);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        ForgotPasswordFragment.showResult(owner, 1);
    }
}
