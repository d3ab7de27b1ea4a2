package app.detail;

import app.ad.User;

import i.Call;
import i.Callback;
import i.Response;

/**
 * Caches the user returned after an upload by someone without the user flag. Failures are ignored
 * and the cached user stays as it was.
 */
public class ProfileRefreshCallback implements Callback<User> {
    public final UploadCallback owner;

    public ProfileRefreshCallback(UploadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<User> call, Response<User> response) {
        if (response.a()) {
            UploadFragment.saveUser(owner.owner, response.b);
        }
    }

    @Override
    public void onFailure(Call<User> call, Throwable t) {
    }
}
