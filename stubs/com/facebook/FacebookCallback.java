// Stand-in for the Facebook SDK's FacebookCallback (no network). The app's one callback, FbGraphCallback, is
// registered with LoginManager and gets the graph request's answer, so this stand-in has the graph callback's
// onCompleted(object, response) in place of onSuccess, onCancel and onError.
package com.facebook;

import org.json.JSONObject;

/**
 * Told how a login and its graph request ended: the user's graph object, or an error in the
 * response (getError()) and no object.
 */
public interface FacebookCallback<T> {
    void onCompleted(JSONObject object, GraphResponse response);
}
