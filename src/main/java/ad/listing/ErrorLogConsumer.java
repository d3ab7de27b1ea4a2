package ad.listing;

import io.reactivex.functions.Consumer;

import j.a.b_2;

public final class ErrorLogConsumer<T> implements Consumer<Throwable> {

    /**
     * Shared instance for use as an error consumer. It only logs the throwable.
     */
    public static final ErrorLogConsumer instance = new ErrorLogConsumer();

    @Override
    public void accept(Throwable throwable) {
        b_2.d.a(throwable);
    }
}
