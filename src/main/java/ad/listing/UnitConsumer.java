/*
 * An RxJava consumer that discards each Unit it receives, shared as one INSTANCE.
 */
package ad.listing;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

public final class UnitConsumer<T> implements Consumer<Unit> {
    public static final UnitConsumer INSTANCE = new UnitConsumer();

    @Override
    public final void accept(Unit it) {
        // the result is ignored
    }
}
