// Stand-in for the AWS SNS push endpoint helper (no network), under the name PushManager makes it by.
package app.cloud.push.gcm;

import android.content.Context;

import app.cloud.Identity;
import app.push.gcm.GcmClient;

/**
 * The same helper as app.push.gcm.PushEndpointManager, which GcmClient casts its listeners to.
 */
public class PushEndpointManager extends app.push.gcm.PushEndpointManager {
    public PushEndpointManager(Context context, GcmClient client, Object credentials, String platformApplicationArn,
            Identity identity, String defaultTopicArn, String[] topicArns) {
        super(context, client, credentials, platformApplicationArn, identity, defaultTopicArn, topicArns);
    }
}
