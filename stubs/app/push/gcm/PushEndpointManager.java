// Stand-in for the AWS SNS push endpoint helper (no network): device tokens are not sent anywhere.
package app.push.gcm;

import android.content.Context;
import android.util.Log;

import app.cloud.Identity;

/**
 * Listens to the GCM client for the device token; an endpoint would be registered with it, but
 * there is no push service to reach, so the outcome is only logged and reported as the push
 * registration's enabled state. GcmClient names it here, in its own package; PushManager makes it
 * as app.cloud.push.gcm.PushEndpointManager, a subclass.
 */
public class PushEndpointManager extends PushRegistration implements GcmClient.Listener {
    private static final String TAG = "PushEndpointManager";

    public PushEndpointManager(Context context, GcmClient client, Object credentials, String platformApplicationArn,
            Identity identity, String defaultTopicArn, String[] topicArns) {
        client.addListener(this);
    }

    public void onDeviceToken(String deviceToken, boolean changed) {
        Log.i(TAG, "device token " + (changed ? "changed" : "unchanged") + "; no endpoint registered");
        reportEnabled(true);
    }

    public void onError(Exception error) {
        Log.w(TAG, "push registration failed", error);
        reportEnabled(false);
    }
}
