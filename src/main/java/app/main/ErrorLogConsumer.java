/*
 * Shared RxJava error callback that casts each received value to Throwable and logs it at error
 * level through Timber.
 */
package app.main;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogConsumer<T> implements Consumer {
    public static final ErrorLogConsumer instance = new ErrorLogConsumer<>();

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Timber.e(throwable);
    }
}
