package b.t;

import androidx.paging.PageKeyedDataSource;

import java.util.Collections;

/**
 * androidx PageKeyedDataSource under its short name. The code delivers the first page by hand
 * through the library's internal initial-load callback (d_2: fields a = result helper, b = this
 * source with a(previousKey, nextKey) = initKeys); here those hand on to the real callback's public
 * onResult, with the keys the code set.
 */
public abstract class l<K, V> extends PageKeyedDataSource<K, V> {

    private K previousKey;
    private K nextKey;

    public l() {
        super();
    }

    /** initKeys(previousKey, nextKey): the keys handed on with the initial page. */
    public void a(K previousKey, K nextKey) {
        this.previousKey = previousKey;
        this.nextKey = nextKey;
    }

    /** PageKeyedDataSource.LoadInitialCallback: a wrapper over the real callback. */
    public static class c_2<K, V> {

        /** The real callback this wrapper hands on to. */
        public final LoadInitialCallback<K, V> callback;

        c_2(LoadInitialCallback<K, V> callback) {
            this.callback = callback;
        }
    }

    /** PageKeyedDataSource.LoadInitialCallbackImpl: the initial callback of a load on source b. */
    public static class d_2<K, V> extends c_2<K, V> {

        /** mCallbackHelper. */
        public final a_2 a;
        /** mDataSource. */
        public final l<K, V> b;

        public d_2(l<K, V> dataSource, LoadInitialCallback<K, V> callback) {
            super(callback);
            this.b = dataSource;
            this.a = new a_2();
        }

        /** DataSource.LoadCallbackHelper of this callback. */
        public class a_2 {

            /**
             * dispatchInvalidResultIfInvalid(): true when the source was invalidated, and then the
             * receiver gets the invalid result (the real callback gives it for any result).
             */
            public boolean a() {
                if (b.isInvalid()) {
                    callback.onResult(Collections.<V>emptyList(), null, null);
                    return true;
                }
                return false;
            }

            /** dispatchResultToReceiver(PageResult): the page with the keys set by b.a(previous, next). */
            public void a(m<V> result) {
                // positionOffset is never passed on. With no leading or trailing nulls the page
                // goes without placeholders. Otherwise position is leadingNulls and the total is
                // leadingNulls + page size + trailingNulls; for example, 10 + 20 + 5 gives 35.
                if (result.leadingNulls == 0 && result.trailingNulls == 0) {
                    callback.onResult(result.page, b.previousKey, b.nextKey);
                } else {
                    callback.onResult(result.page, result.leadingNulls,
                            result.leadingNulls + result.page.size() + result.trailingNulls, b.previousKey, b.nextKey);
                }
            }
        }
    }
}
