// Stand-in for Crashlytics' CrashlyticsCore (no network): writes to the Android log; the method keeps the short name the code calls.
package com.crashlytics.android.core;

import android.util.Log;

public class CrashlyticsCore {
    /** log(priority, tag, message): a line that would go with the next crash report. */
    public void a(int priority, String tag, String message) {
        Log.println(priority, "Crashlytics", tag + ": " + message);
    }
}
