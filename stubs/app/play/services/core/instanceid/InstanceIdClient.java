// Stand-in for GCM's InstanceID (no network): no token can be had.
package app.play.services.core.instanceid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

public class InstanceIdClient {
    private static InstanceIdClient instance;

    private InstanceIdClient() {
    }

    /** getInstance(context, extras). */
    public static synchronized InstanceIdClient getInstance(Context context, Bundle extras) {
        if (instance == null) {
            instance = new InstanceIdClient();
        }
        return instance;
    }

    /** Fails as it does when the service can't be reached. */
    public String getToken(String authorizedEntity, String scope) throws IOException {
        // This stub always throws; the real InstanceID returns a token once registration succeeds.
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
