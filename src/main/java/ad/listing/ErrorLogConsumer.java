/*
 * Logs each Throwable passed to it through Timber at error level; instance is one shared copy.
 */
package ad.listing;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogConsumer<T> implements Consumer<Throwable> {

    public static final ErrorLogConsumer instance = new ErrorLogConsumer();

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
