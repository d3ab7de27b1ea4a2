/*
 * Sets up push notifications by creating a GCM client, attaching an endpoint manager for a fixed
 * platform application and topic, and then starting token registration in the background. init
 * builds one shared instance from the application context, with a new identity and credentials
 * provider.
 */
package app.push;

import android.content.Context;

import app.cloud.Identity;
import app.cloud.push.auth.CredentialsProvider;
import app.push.gcm.GcmClient;
import app.cloud.push.gcm.PushEndpointManager;
import app.cloud.region.ServiceRegion;

/**
 * Sets up GCM registration and the push endpoint.
 */
public class PushManager {

    public GcmClient client;

    public PushManager(
            Context context,
            String identityPoolId,
            ServiceRegion region,
            CredentialsProvider credentialsProvider,
            Identity identity,
            PushListener listener) {

        client = new GcmClient(context, "YOUR_GCM_SENDER_ID");

        // Built before startRegistration, so this setup is already in place when the background
        // token fetch runs.
        new PushEndpointManager(
                context,
                client,
                credentialsProvider.credentials,
                "arn:aws:sns:eu-west-1:000000000000:app/GCM/example_android",
                identity,
                "arn:aws:sns:eu-west-1:000000000000:example_topic",
                PushConfig.emptyArray);

        // Returns at once; register runs on a new thread and reports the token or error through
        // the client's listeners.
        client.startRegistration();
    }

    public static PushManager instance = null;

    public static void init(Context context){
        // Only the first call builds an instance; later calls leave the existing one unchanged.
        if (PushManager.instance == null){
            Identity identity = new Identity();
            CredentialsProvider credentialsProvider = new CredentialsProvider(context, identity);
            instance = new PushManager(
                    context.getApplicationContext(),
                    "eu-west-1:YOUR_IDENTITY_POOL_ID",
                    PushConfig.defaultRegion,
                    credentialsProvider,
                    identity,
                    null
            );
        }
    }


}
