package j.a;

import timber.log.Timber;

/** A name Timber does not have: DEFAULT.error(t) stands for Timber.e(t) and hands on to it. */
public final class Logger {

    public static final Logger DEFAULT = new Logger();

    private Logger() {
    }

    public void error(Throwable t) {
        Timber.e(t);
    }
}
