/*
 * Logs the received error through Timber at error level, serving as the RxJava error callback
 * while loading drafts.
 */
package app.upload.adapters;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class DraftsErrorConsumer<T> implements Consumer {
    public static final DraftsErrorConsumer instance = new DraftsErrorConsumer();

    @Override
    public void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
