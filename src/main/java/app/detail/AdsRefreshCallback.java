package app.detail;

import android.annotation.SuppressLint;

import app.ad.User;

import i.I;
import i.b_2;
import i.d_2;

import timber.log.Timber;

/**
 * Callback class for the user request started from {@link FbGraphCallback}.
 */
class AdsRefreshCallback implements d_2<User> {

    private final FbGraphCallback owner;

    AdsRefreshCallback(FbGraphCallback owner) {
        this.owner = owner;
    }

    @SuppressLint("CheckResult")
    @Override
    public void a(b_2<User> call, I<User> response) {
        // As in AdsLoadCallback, failures hide the progress and show the login error.
        LoginFragment.setProgressVisible(owner.loginFragment, false);
        if (response.a()) {
            LoginFragment.completeLogin(owner.loginFragment, response.b);
        } else {
            LoginFragment.showLoginError(owner.loginFragment);
        }
    }

    @Override
    public void a(b_2<User> call, Throwable t) {
        Timber.e(t);
        LoginFragment.setProgressVisible(owner.loginFragment, false);
        LoginFragment.showLoginError(owner.loginFragment);
    }
}
