/*
 * A single shared RxJava error consumer that logs each error it receives through Timber. Any
 * argument that is not a Throwable fails the cast.
 */
package app.detail;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class ThrowableLogger implements Consumer {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    private ThrowableLogger(){}

    @Override
    public final void accept(Object o) {
        Timber.e((Throwable) o);
    }
}
