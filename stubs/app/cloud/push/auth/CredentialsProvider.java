// Stand-in for the AWS SDK's CognitoCachingCredentialsProvider (no network): no identity pool is reached, so there are no credentials.
package app.cloud.push.auth;

import android.content.Context;

import app.cloud.Identity;

public class CredentialsProvider {
    /** The credentials got from the identity pool: none. */
    public final Object credentials = null;

    public CredentialsProvider(Context context, Identity identity) {
    }
}
