// Stand-in for Crashlytics' CrashlyticsCore (no network): writes to the Android log.
package com.crashlytics.android.core;

import android.util.Log;

public class CrashlyticsCore {
    /** A line that would go with the next crash report. */
    public void log(int priority, String tag, String message) {
        Log.println(priority, "Crashlytics", tag + ": " + message);
    }
}
