package app.main;

import io.reactivex.functions.Consumer;

/**
 * Expects a Throwable; any other object fails the cast with ClassCastException.
 */
public final class ErrorLogConsumer<T> implements Consumer {
    public static final ErrorLogConsumer instance = new ErrorLogConsumer<>();

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        j.a.b_2.d.a(throwable);
    }
}
