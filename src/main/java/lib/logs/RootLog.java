/*
 * One shared instance forwards errors with a message to Timber.
 */
package lib.logs;

import timber.log.Timber;

/**
 * The root logger under the name GcmClient logs by: it hands on to the tree of souls that the
 * rest of the app logs through (Timber), so every planted tree gets the message.
 */
public final class RootLog {

    public static final RootLog root = new RootLog();

    private RootLog() {
    }

    /** Logs the error with its formatted message at error level. */
    public void log(Throwable error, String message, Object[] args) {
        // Timber formats message with args before it reaches the planted trees.
        Timber.e(error, message, args);
    }
}
