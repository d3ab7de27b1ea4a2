package app.upload.adapters;

/**
 * Logs errors from deleting a draft. obj must be a Throwable.
 */
public final class DeleteErrorConsumer<T> implements d.b.d.c_2 {
    public static final DeleteErrorConsumer instance = new DeleteErrorConsumer();

    @Override
    public void accept(Object obj) {
        j.a.b_2.d.a((Throwable) obj);
    }
}
