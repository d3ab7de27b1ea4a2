package b.t;

import androidx.paging.DataSource;

import java.util.AbstractList;
import java.util.concurrent.Executor;

/**
 * androidx PagedList under its real simple name in the short package: a wrapper over the real
 * list (whose constructor the library keeps to itself). The real list is in pagedList, for the
 * adapter that shows it.
 */
public class PagedList<T> extends AbstractList<T> {

    /** The real list this wrapper hands on to. */
    public final androidx.paging.PagedList<T> pagedList;

    PagedList(androidx.paging.PagedList<T> pagedList) {
        this.pagedList = pagedList;
    }

    @Override
    public T get(int index) {
        return pagedList.get(index);
    }

    @Override
    public int size() {
        return pagedList.size();
    }

    /**
     * The library's create(dataSource, notifyExecutor, fetchExecutor, config, key) as the code calls
     * it: new PagedList.Builder(dataSource, config).setNotifyExecutor(..).setFetchExecutor(..)
     * .setInitialKey(key).build().
     */
    public static <T> PagedList<T> a(DataSource dataSource, Executor notifyExecutor, Executor fetchExecutor,
            Config config, Object key) {
        return new PagedList<>(PagedList.<T>build(dataSource, notifyExecutor, fetchExecutor, config, key));
    }

    @SuppressWarnings("unchecked")
    static <T> androidx.paging.PagedList<T> build(DataSource dataSource, Executor notifyExecutor,
            Executor fetchExecutor, Config config, Object key) {
        return new androidx.paging.PagedList.Builder<Object, T>(dataSource, config.config)
                .setNotifyExecutor(notifyExecutor)
                .setFetchExecutor(fetchExecutor)
                .setInitialKey(key)
                .build();
    }

    /** androidx PagedList.Config: a wrapper over the real config. */
    public static class Config {

        /** The real config this wrapper hands on to. */
        public final androidx.paging.PagedList.Config config;

        Config(androidx.paging.PagedList.Config config) {
            this.config = config;
        }

        /**
         * androidx PagedList.Config.Builder. The code writes the placeholder flag (d) and the
         * prefetch distance (b) straight into the fields; build() hands them on to the real builder.
         */
        public static class Builder {

            /** mEnablePlaceholders. */
            public boolean d = true;
            /** mPrefetchDistance; below 0 means the page size. */
            public int b = -1;

            private int pageSize = -1;

            public Builder() {
            }

            /** setPageSize(int). */
            public Builder a(int pageSize) {
                this.pageSize = pageSize;
                return this;
            }

            public Config build() {
                return new Config(realConfig());
            }

            androidx.paging.PagedList.Config realConfig() {
                androidx.paging.PagedList.Config.Builder builder = new androidx.paging.PagedList.Config.Builder()
                        .setPageSize(pageSize)
                        .setEnablePlaceholders(d);
                if (b >= 0) {
                    builder.setPrefetchDistance(b);
                }
                return builder.build();
            }
        }
    }
}
