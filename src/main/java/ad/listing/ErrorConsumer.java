package ad.listing;

import d.b.d.c_2;

/**
 * Shared stateless instance that swallows every Throwable it receives.
 */
public final class ErrorConsumer<T> implements c_2<Throwable> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void accept(Throwable it) {
        // errors are ignored
    }
}
