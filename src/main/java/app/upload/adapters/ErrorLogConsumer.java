package app.upload.adapters;

/**
 * Logs the error. obj must be a Throwable, or the cast throws.
 */
public final class ErrorLogConsumer<T> implements d.b.d.c_2 {
    public static final ErrorLogConsumer instance = new ErrorLogConsumer();

    @Override
    public void accept(Object obj) {
        j.a.b_2.d.a((Throwable) obj);
    }
}
