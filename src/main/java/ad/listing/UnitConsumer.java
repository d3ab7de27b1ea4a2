package ad.listing;

import d.b.d.c_2;

import kotlin.Unit;

/**
 * Shared stateless instance for subscriptions whose values need no handling.
 */
public final class UnitConsumer<T> implements c_2<Unit> {
    public static final UnitConsumer INSTANCE = new UnitConsumer();

    @Override
    public final void accept(Unit it) {
        // the result is ignored
    }
}
