package b.t;

import androidx.paging.DataSource;

import java.util.concurrent.Executor;

/** androidx PagedList under its short name: a wrapper over the real list (see PagedList). */
public class o<T> extends PagedList<T> {

    o(androidx.paging.PagedList<T> pagedList) {
        super(pagedList);
    }

    /**
     * The library's create(dataSource, notifyExecutor, fetchExecutor, config, key): builds the real
     * list with new PagedList.Builder(dataSource, config) and these executors and key.
     */
    public static <T> o<T> a(DataSource dataSource, Executor notifyExecutor, Executor fetchExecutor, b_2 config,
            Object key) {
        return new o<>(PagedList.<T>build(dataSource, notifyExecutor, fetchExecutor, config, key));
    }

    /** androidx PagedList.Config under its short name. */
    public static class b_2 extends PagedList.Config {

        b_2(androidx.paging.PagedList.Config config) {
            super(config);
        }

        /** androidx PagedList.Config.Builder under its short name. */
        public static class a_2 extends PagedList.Config.Builder {

            public a_2() {
                super();
            }

            @Override
            public a_2 a(int pageSize) {
                super.a(pageSize);
                return this;
            }

            /** build(). */
            public b_2 a() {
                return new b_2(realConfig());
            }
        }
    }
}
