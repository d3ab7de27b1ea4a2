// Stand-in for Firebase Remote Config's ConfigFetchHandler (no network): a fetch succeeds with nothing new.
package c.g.b.b.k.g;

import c.g.b.b.o.h_2;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.concurrent.Executor;

/**
 * Fetches config values from the server; here there is no server, so every fetch finishes at once,
 * successfully, and the fetched cache (k) is left as it was.
 */
public class jb {
    /** executor. */
    public final Executor h;
    /** fetchedConfigsCache. */
    public final ConfigCacheClient k;

    public jb(Executor executor, ConfigCacheClient fetchedConfigsCache) {
        this.h = executor;
        this.k = fetchedConfigsCache;
    }

    /**
     * fetchIfCacheExpiredAndNotThrottled: the result is null, meaning no container was fetched.
     */
    public h_2<eb> a(boolean developerModeEnabled, long cacheExpirationSeconds, h_2<eb> cachedFetchConfigsTask) {
        return h_2.forResult(null);
    }
}
