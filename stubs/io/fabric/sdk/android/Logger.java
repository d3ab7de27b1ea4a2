// Stand-in for Fabric's Logger (no network): writes to the Android log.
package io.fabric.sdk.android;

import android.util.Log;

public class Logger {
    /**
     * forceLog is ignored and nothing is filtered by level, unlike Fabric's default logger, which
     * prints only loggable priorities unless forced.
     */
    public void log(int priority, String tag, String message, boolean forceLog) {
        Log.println(priority, tag, message);
    }
}
