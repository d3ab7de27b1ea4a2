/*
 * Final step of registration: handles the login reply that follows account creation. The dialog is
 * hidden first on every path. For a successful reply, the user is saved to the repository on an IO
 * thread, then the account tab is shown on the main thread.
 */
package app.detail;

import android.annotation.SuppressLint;

import app.ad.User;
import app.main.TabNavigator;


import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterResultCallback implements Callback<User> {

    public final RegisterFragment registerFragment;

    public RegisterResultCallback(RegisterFragment registerFragment) {
        this.registerFragment = registerFragment;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onResponse(Call<User> call, Response<User> response) {
        //hide progress dialog
        RegisterFragment.setProgressVisible(registerFragment, false);
        // An unsuccessful HTTP status does nothing beyond hiding the dialog.
        if(response.isSuccessful()){
            User user = response.body();
            // A failed insert is logged by ThrowableLogger and does not navigate. The cast
            // requires the host activity to implement TabNavigator.
            RegisterFragment.getUserRepository(registerFragment).insert(user)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            ()->{
                                ((TabNavigator) registerFragment.getActivity()).showAccount();
                            },
                            ThrowableLogger.INSTANCE
                    );
        }
    }

    @Override
    public void onFailure(Call<User> call, Throwable t) {
        Timber.e(t);
        RegisterFragment.setProgressVisible(registerFragment, false);
    }
}
