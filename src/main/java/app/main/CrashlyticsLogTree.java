/*
 * Timber tree that sends only warnings and errors to Crashlytics and the Fabric logger, and
 * records any attached throwable as a non-fatal exception.
 */
package app.main;

import android.util.Log;

import timber.log.Timber;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public final class CrashlyticsLogTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable throwable) {
        // Only warnings and errors are reported
        if (priority >= Log.WARN) {
            // Crashlytics must already be initialised; MainApplication.onCreate runs
            // initCrashlytics before planting this tree.
            Crashlytics.checkInitialized();
            Crashlytics.getInstance().core.log(priority, tag, message);
            // Concatenating with "" turns a null tag or message into the text "null" rather than
            // passing null on.
            Fabric.getLogger().log(priority, "" + tag, "" + message, true);
            if (throwable != null) {
                Crashlytics.logException(throwable);
            }
        }
    }
}
