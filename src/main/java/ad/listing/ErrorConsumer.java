/*
 * An RxJava error consumer that drops every throwable it receives, shared as one INSTANCE.
 */
package ad.listing;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer<Throwable> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void accept(Throwable it) {
        // errors are ignored
    }
}
