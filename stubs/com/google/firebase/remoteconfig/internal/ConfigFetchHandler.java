// Stand-in for Firebase Remote Config's ConfigFetchHandler (no network): a fetch succeeds with nothing new.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Fetches config values from the server; here there is no server, so every fetch finishes at once,
 * successfully, and the fetched cache is left as it was.
 */
public class ConfigFetchHandler {
    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedConfigsCache) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
    }

    /** The result is null, meaning no container was fetched. */
    public Task<ConfigContainer> fetchIfCacheExpiredAndNotThrottled(boolean developerModeEnabled, long cacheExpirationSeconds,
            Task<ConfigContainer> cachedFetchConfigsTask) {
        // All three arguments are ignored, so no expiry or throttling is checked.
        return Tasks.forResult(null);
    }
}
