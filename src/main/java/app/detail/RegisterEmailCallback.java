/*
 * Handles the server's reply to the registration request sent by RegisterFragment. It keeps the
 * email and password so that, on success, it can record the signup and log the new account in
 * straight away; on any other outcome it hides the progress dialog.
 */
package app.detail;

import app.api.ResponseUtils;

import com.ding.galvalin.R;



import timber.log.Timber;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterEmailCallback implements Callback<ResponseBody> {
    public final RegisterFragment registerFragment;
    public final String email;
    public final String password;

    public RegisterEmailCallback(RegisterFragment registerFragment, String email, String password) {
        this.registerFragment = registerFragment;
        this.email = email;
        this.password = password;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if(ResponseUtils.isSuccessfulResponse(response)){
            RegisterFragment.getAnalytics(registerFragment).trackSignup("mail");
            RegisterFragment.getAnalytics(registerFragment).trackContentEvent("Sellers", "register-account", "Register account");
            RegisterFragment.registerAccount(registerFragment, email, password);
        } else {
            // Any unsuccessful response is shown as the email already being taken. The dialog is
            // hidden only on this path, because the success path leaves it up for the login call.
            RegisterFragment.getEmailField(registerFragment).setError(registerFragment.getString(R.string.err_emailtaken));
            RegisterFragment.setProgressVisible(registerFragment, false);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Timber.e(t);
        RegisterFragment.setProgressVisible(registerFragment, false);
    }
}
