// Stand-in for Crashlytics (no network): reports are only logged.
package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;

import io.fabric.sdk.android.Kit;

/**
 * The Crashlytics kit. It is started by handing an instance to Fabric.with; core keeps log lines.
 */
public class Crashlytics extends Kit {
    public final CrashlyticsCore core = new CrashlyticsCore();

    public static void logException(Throwable throwable) {
        Log.w("Crashlytics", "logException", throwable);
    }

    /** Fails when Fabric was not started with Crashlytics. */
    public static void checkInitialized() {
        if (getInstance() == null) {
            throw new IllegalStateException("Crashlytics must be initialized by calling Fabric.with(Context) prior to calling Crashlytics.getInstance()");
        }
    }

    /** The instance Fabric was started with, or null. */
    public static Crashlytics getInstance() {
        return Fabric.getKit(Crashlytics.class);
    }
}
