/*
 * Retrofit callback for the user request FbGraphCallback starts; every outcome reaches the
 * LoginFragment held in the owner's loginFragment field through its static helpers. A successful
 * response hands its body to completeLogin, while transport failures are logged before the error
 * is shown.
 */
package app.detail;

import android.annotation.SuppressLint;

import app.ad.User;


import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback class for the user request started from {@link FbGraphCallback}.
 */
class FacebookLoginCallback implements Callback<User> {

    /**
     * Reached only for its loginFragment field, which every helper call receives.
     */
    private final FbGraphCallback owner;

    FacebookLoginCallback(FbGraphCallback owner) {
        this.owner = owner;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onResponse(Call<User> call, Response<User> response) {
        // As in LoginCallback, failures hide the progress and show the login error.
        LoginFragment.setProgressVisible(owner.loginFragment, false);
        if (response.isSuccessful()) {
            // Retrofit may deliver a null body even on success; completeLogin receives it
            // unchecked.
            LoginFragment.completeLogin(owner.loginFragment, response.body());
        } else {
            LoginFragment.showLoginError(owner.loginFragment);
        }
    }

    @Override
    public void onFailure(Call<User> call, Throwable t) {
        Timber.e(t);
        LoginFragment.setProgressVisible(owner.loginFragment, false);
        LoginFragment.showLoginError(owner.loginFragment);
    }
}
