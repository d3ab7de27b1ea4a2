package lib.logs;

/**
 * The root logger under the name GcmClient logs by: it hands on to the tree of souls that the
 * rest of the app logs through (j.a.b_2.d), so every planted tree gets the message.
 */
public final class Log2 {

    public static final Log2 root = new Log2();

    private Log2() {
    }

    /** Logs the error with its formatted message at error level. */
    public void log(Throwable error, String message, Object[] args) {
        j.a.b_2.d.a(error, message, args);
    }
}
