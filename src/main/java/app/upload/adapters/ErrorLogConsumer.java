/*
 * Logs each error it receives through Timber at error level, serving as a shared RxJava error
 * callback.
 */
package app.upload.adapters;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer<T> implements Consumer {
    public static final ErrorLogConsumer instance = new ErrorLogConsumer();

    @Override
    public void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
