package app.detail;

import app.data2.ResponseUtils;

import com.ding.galvalin.R;

import f.P;

import i.I;
import i.b_2;
import i.d_2;

import timber.log.Timber;

/**
 * Result of the registration call. On success it tracks the signup and logs in with the same email
 * and password, leaving the dialog up for that login.
 */
public class RegisterEmailCallback implements d_2<P> {
    public final RegisterFragment registerFragment;
    public final String email;
    public final String password;

    public RegisterEmailCallback(RegisterFragment registerFragment, String email, String password) {
        this.registerFragment = registerFragment;
        this.email = email;
        this.password = password;
    }

    @Override
    public void a(b_2<P> call, I<P> response) {
        if(ResponseUtils.isSuccessfulResponse(response)){
            RegisterFragment.getUserApi(registerFragment).trackSignup("mail");
            RegisterFragment.getUserApi(registerFragment).trackContentEvent("Sellers", "register-account", "Register account");
            RegisterFragment.registerAccount(registerFragment, email, password);
        } else {
            // Every non-success response is shown as "email taken", whatever the server's reason.
            RegisterFragment.getEmailField(registerFragment).setError(registerFragment.getString(R.string.err_emailtaken));
            RegisterFragment.setProgressVisible(registerFragment, false);
        }
    }

    @Override
    public void a(b_2<P> call, Throwable t) {
        Timber.e(t);
        RegisterFragment.setProgressVisible(registerFragment, false);
    }
}
