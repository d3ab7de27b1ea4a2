package app.detail;

import android.annotation.SuppressLint;

import app.ad.User;
import app.main.LoginView;

import i.I;
import i.b_2;
import i.d_2;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Handles the login that follows a successful registration.
 */
public class RegisterResultCallback implements d_2<User> {

    public final RegisterFragment registerFragment;

    public RegisterResultCallback(RegisterFragment registerFragment) {
        this.registerFragment = registerFragment;
    }

    @Override
    @SuppressLint("CheckResult")
    public void a(b_2<User> call, I<User> response) {
        //hide progress dialog
        RegisterFragment.setProgressVisible(registerFragment, false);
        // An unsuccessful login response is dropped, and the form shows nothing.
        if(response.a()){
            User user = response.b;
            RegisterFragment.getAccountService(registerFragment).insert(user)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            ()->{
                                ((LoginView) registerFragment.getActivity()).hideLoading();
                            },
                            ThrowableLogger.INSTANCE
                    );
        }
    }

    @Override
    public void a(b_2<User> call, Throwable t) {
        Timber.e(t);
        RegisterFragment.setProgressVisible(registerFragment, false);
    }
}
