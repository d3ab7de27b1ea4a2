package ad.listing;

import d.b.d.c_2;

/**
 * Shared stateless instance for subscriptions whose values need no handling.
 */
public final class UnitConsumer<T> implements c_2<e.m> {
    public static final UnitConsumer INSTANCE = new UnitConsumer();

    @Override
    public final void accept(e.m it) {
        // the result is ignored
    }
}
