package app.upload.adapters;

import timber.log.Timber;

/**
 * Logs errors from loading drafts. obj must be a Throwable.
 */
public final class DraftsErrorConsumer<T> implements d.b.d.c_2 {
    public static final DraftsErrorConsumer instance = new DraftsErrorConsumer();

    @Override
    public void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
