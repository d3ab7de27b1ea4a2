package app.detail;

import android.annotation.SuppressLint;

import app.ad.User;

import i.I;
import i.b_2;
import i.d_2;

import timber.log.Timber;

/**
 * Callback class that passes a user response to the {@link LoginFragment}.
 */
class AdsLoadCallback implements d_2<User> {

    private final LoginFragment owner;

    AdsLoadCallback(LoginFragment owner) {
        this.owner = owner;
    }

    /**
     * Both outcomes hide the progress first. A failure or unsuccessful response shows the login
     * error; success passes the body to completeLogin.
     */
    @Override
    public void a(b_2<User> call, Throwable t) {
        Timber.e(t);
        LoginFragment.setProgressVisible(owner, false);
        LoginFragment.showLoginError(owner);
    }

    @SuppressLint("CheckResult")
    @Override
    public void a(b_2<User> call, I<User> response) {
        LoginFragment.setProgressVisible(owner, false);
        if (response.a()) {
            LoginFragment.completeLogin(owner, response.b);
        } else {
            LoginFragment.showLoginError(owner);
        }
    }
}
