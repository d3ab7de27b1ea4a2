// Stand-in for Flurry Analytics' FlurryAgent (no network): only logs.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";

    private FlurryAgent() {
    }

    /** Start with the app's API key: there is no analytics service to reach, so events are only logged. */
    public static void init(Context context, String apiKey) {
        Log.i(TAG, "started, events are only logged");
    }

    public static void setUserId(String userId) {
        // The id is only logged, not kept for later events as Flurry does.
        Log.i(TAG, "user id " + userId);
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        Log.i(TAG, "event " + eventId + " " + parameters);
    }
}
