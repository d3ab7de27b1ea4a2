// Stand-in for the Facebook SDK's LoginManager (no network): every login answers cancelled.
package com.facebook.login;

import android.app.Activity;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphResponse;

import java.util.Collection;

/**
 * One instance per process. A login is answered at once, as cancelled by the user, through the
 * registered callback: it gets no graph object and a response whose error says so.
 */
public class LoginManager {
    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * The callback manager is ignored, while the SDK registers the callback through it.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * Shows no login screen and answers at once, unlike the SDK.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Log.i("LoginManager", "stand-in: login cancelled, permissions " + permissions);
        if (callback != null) {
            callback.onCompleted(null, new GraphResponse("Login cancelled"));
        }
    }
}
