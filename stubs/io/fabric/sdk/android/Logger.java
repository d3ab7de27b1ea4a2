// Stand-in for Fabric's Logger (no network): writes to the Android log; the method keeps the short name the code calls.
package io.fabric.sdk.android;

import android.util.Log;

public class Logger {
    /** log(priority, tag, message, forceLog). */
    public void a(int priority, String tag, String message, boolean forceLog) {
        Log.println(priority, tag, message);
    }
}
