package app.upload.adapters;

/**
 * Logs errors from loading drafts. obj must be a Throwable.
 */
public final class DraftsErrorConsumer<T> implements d.b.d.c_2 {
    public static final DraftsErrorConsumer instance = new DraftsErrorConsumer();

    @Override
    public void accept(Object obj) {
        j.a.b_2.d.a((Throwable) obj);
    }
}
