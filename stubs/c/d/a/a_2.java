// Stand-in for Crashlytics (no network): reports are only logged.
package c.d.a;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import d.a.a.a.f_2;

import io.fabric.sdk.android.Kit;

/**
 * The Crashlytics kit. It is started by handing an instance to Fabric (d.a.a.a.f_2.a); g is its
 * core, which keeps log lines.
 */
public class a_2 extends Kit {
    /** core. */
    public final CrashlyticsCore g = new CrashlyticsCore();

    /** logException(throwable). */
    public static void a(Throwable throwable) {
        Log.w("Crashlytics", "logException", throwable);
    }

    /** checkInitialized(): fails when Fabric was not started with Crashlytics. */
    public static void o() {
        if (p() == null) {
            throw new IllegalStateException("Crashlytics must be initialized by calling Fabric.with(Context) prior to calling Crashlytics.getInstance()");
        }
    }

    /** getInstance(): the instance Fabric was started with, or null. */
    public static a_2 p() {
        return f_2.getKit(a_2.class);
    }
}
