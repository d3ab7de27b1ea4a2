/*
 * Callable that loadInitial runs on an io thread: it loads page 0 through ListingDataSource, works
 * out the key of the next page and passes both to the paging callback.
 */
package ad.listing;

import b.t.l;

import java.util.List;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class InitialLoadTask<V> implements Callable<Unit> {
    public final ListingDataSource dataSource;
    public final l.c_2 callback;

    @Override
    public Unit call() {
        // loadPage catches its own failures and returns an empty list then, so items is never
        // null, and a failed first page yields a null next key while pageSize is positive.
        List<ListingItem> items = dataSource.loadPage(0);
        Integer nextKey = dataSource.nextPageKey(0, items.size());
        l.d_2 initialCallback = (l.d_2) this.callback;
        // deliver the first page unless the data source was invalidated meanwhile
        if (!initialCallback.a.a()) {
            initialCallback.b.a(null, nextKey);
            initialCallback.a.a(new b.t.m(items, 0, 0, 0));
        }
        return Unit.INSTANCE;
    }

    public InitialLoadTask(@NotNull ListingDataSource dataSource, @NotNull l.c_2 callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }
}
