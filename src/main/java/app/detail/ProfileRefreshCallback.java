package app.detail;

import app.ad.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * Caches the user returned after an upload by someone with no stored user. Failures are ignored
 * and the cached user stays as it was.
 */
public class ProfileRefreshCallback implements Callback<User> {
    public final UploadCallback owner;

    public ProfileRefreshCallback(UploadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<User> call, Response<User> response) {
        if (response.isSuccessful()) {
            UploadFragment.saveUser(owner.owner, response.body());
        }
    }

    @Override
    public void onFailure(Call<User> call, Throwable t) {
    }
}
