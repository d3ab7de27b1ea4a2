/*
 * Shares one consumer that logs any throwable it receives at error level through Timber.
 */
package app.favorites;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override public void accept(Throwable throwable) {
        Timber.e(throwable);
    }

}
