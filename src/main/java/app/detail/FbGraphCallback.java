package app.detail;

import com.facebook.FacebookCallback;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Handles the graph data for a Facebook login. It forwards the id, email and full name to the
 * server login.
 */
public class FbGraphCallback implements FacebookCallback<LoginResult> {

    public final LoginFragment loginFragment;

    public FbGraphCallback(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    /**
     * If response.getError() is set, the response is only logged. Every path except the server hand-off
     * ends by hiding the progress dialog.
     */
    public void onCompleted(JSONObject object, GraphResponse response) {
        if(response.getError() != null) {
            Timber.w("Graphrequest ERROR: %s", new Object[]{response.toString()});
        }else{
            try {
                // "id" and "name" are required: getString throws JSONException when either is
                // absent, which skips the server call. Optional fields default to "".
                String userId = object.getString("id");
                // Read only so that a missing field ends in the JSONException path
                object.getString("name");
                String email = object.optString("email", "");
                String firstName = object.optString("first_name", "");
                String lastName = object.optString("last_name", "");
                object.optString("age_range", "");

                LoginFragment.getAnalytics(loginFragment).trackLogin("facebook");
                LoginFragment.getAnalytics(loginFragment).trackContentEvent("Sellers", "facebook-login", "Facebook login");

                // Send details to server to match login credentials
                LoginFragment.getLoginApi(loginFragment).loginWithFacebook(userId, email, firstName + " " + lastName)
                                    .enqueue(new FacebookLoginCallback(this));
                // Returns before the hide below, so the dialog stays up while the server login is
                // pending.
                return;
            } catch (JSONException e) {
                Timber.e(e);
            }
        }
        LoginFragment.setProgressVisible(loginFragment, false);
    }
}
