/*
 * Logs the received error through Timber at error level, serving as the RxJava error callback
 * after a delete.
 */
package app.upload.adapters;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class DeleteErrorConsumer<T> implements Consumer {
    public static final DeleteErrorConsumer instance = new DeleteErrorConsumer();

    @Override
    public void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
