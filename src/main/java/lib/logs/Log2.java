package lib.logs;

import timber.log.Timber;

/**
 * The root logger under the name GcmClient logs by: it hands on to the tree of souls that the
 * rest of the app logs through (Timber), so every planted tree gets the message.
 */
public final class Log2 {

    public static final Log2 root = new Log2();

    private Log2() {
    }

    /** Logs the error with its formatted message at error level. */
    public void log(Throwable error, String message, Object[] args) {
        Timber.e(error, message, args);
    }
}
