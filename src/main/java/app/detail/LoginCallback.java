/*
 * Retrofit callback that reports a user request back to the LoginFragment it was built with,
 * through that fragment's static helpers. Its branches match FacebookLoginCallback, which differs
 * only in reaching the fragment through FbGraphCallback.
 */
package app.detail;

import android.annotation.SuppressLint;

import app.ad.User;


import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback class that passes a user response to the {@link LoginFragment}.
 */
class LoginCallback implements Callback<User> {

    /**
     * The fragment every helper call receives; fixed at construction.
     */
    private final LoginFragment owner;

    LoginCallback(LoginFragment owner) {
        this.owner = owner;
    }

    /**
     * Both outcomes hide the progress first. A failure or unsuccessful response shows the login
     * error; success passes the body to completeLogin.
     */
    @Override
    public void onFailure(Call<User> call, Throwable t) {
        Timber.e(t);
        LoginFragment.setProgressVisible(owner, false);
        LoginFragment.showLoginError(owner);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onResponse(Call<User> call, Response<User> response) {
        LoginFragment.setProgressVisible(owner, false);
        if (response.isSuccessful()) {
            // The body may be null even on a successful response; completeLogin receives it
            // unchecked.
            LoginFragment.completeLogin(owner, response.body());
        } else {
            LoginFragment.showLoginError(owner);
        }
    }
}
