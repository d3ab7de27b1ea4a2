/*
 * A single shared RxJava error consumer that logs each throwable through Timber and does nothing
 * else.
 */
package app.detail;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class ErrorLogger implements Consumer<Throwable> {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override public final void accept(Throwable t) {
        Timber.e(t);
    }

    private ErrorLogger() {}
}
