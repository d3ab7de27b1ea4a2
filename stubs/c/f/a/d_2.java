// Stand-in for Flurry Analytics' FlurryAgent (no network): only logs.
package c.f.a;

import android.util.Log;

import java.util.Map;

public final class d_2 {
    private static final String TAG = "FlurryAgent";

    private d_2() {
    }

    /** setUserId(userId). */
    public static void a(String userId) {
        Log.i(TAG, "user id " + userId);
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        Log.i(TAG, "event " + eventId + " " + parameters);
    }
}
