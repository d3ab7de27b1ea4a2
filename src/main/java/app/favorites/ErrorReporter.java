/*
 * Offers a shared consumer that logs each received throwable at error level via Timber;
 * FavoriteRemoveCallback uses it.
 */
package app.favorites;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class ErrorReporter<T> implements Consumer<Throwable> {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    @Override public void accept(Throwable throwable) {
        Timber.e(throwable);
    }

}
