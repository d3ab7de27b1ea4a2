package app.upload.adapters;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

/**
 * Logs errors from saving a draft. obj must be a Throwable.
 */
public final class SaveErrorConsumer<T> implements Consumer {
    public static final SaveErrorConsumer instance = new SaveErrorConsumer();

    @Override
    public void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
