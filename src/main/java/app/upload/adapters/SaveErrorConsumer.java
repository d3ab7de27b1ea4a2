package app.upload.adapters;

/**
 * Logs errors from saving a draft. obj must be a Throwable.
 */
public final class SaveErrorConsumer<T> implements d.b.d.c_2 {
    public static final SaveErrorConsumer instance = new SaveErrorConsumer();

    @Override
    public void accept(Object obj) {
        j.a.b_2.d.a((Throwable) obj);
    }
}
