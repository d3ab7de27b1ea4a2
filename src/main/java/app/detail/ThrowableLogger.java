package app.detail;

import d.b.d.c_2;

import timber.log.Timber;

/**
 * Shared stateless consumer that logs an error. accept casts, so it must only receive Throwables.
 */
public final class ThrowableLogger implements c_2 {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    private ThrowableLogger(){}

    @Override
    public final void accept(Object o) {
        Timber.e((Throwable) o);
    }
}
