// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (no network): it hands back the defaults the code sets.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * One instance per process, with the parts the code reaches into: the executor, the fetched and
 * activated caches, the fetch handler, the value reader and the settings. Nothing is ever fetched,
 * so the values read are the defaults from setDefaults.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /** Runs listeners on the calling thread. */
    public final Executor executor = Runnable::run;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    private final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    /**
     * The fetch handler shares the calling-thread executor, so callbacks run inline, unlike the
     * library's background executor.
     */
    public final ConfigFetchHandler fetchHandler = new ConfigFetchHandler(executor, fetchedConfigsCache);
    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler(activatedConfigsCache, defaultConfigsCache);
    public final ConfigMetadataClient frcMetadata = new ConfigMetadataClient();

    private FirebaseRemoteConfig() {
    }

    /**
     * Needs no FirebaseApp, whereas the library's getInstance fails when the default app is not
     * initialized.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Each value is kept as its string form. */
    public void setDefaults(Map<String, Object> defaults) {
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        defaultConfigsCache.put(new ConfigContainer(values, new Date(0L)));
    }

    /** Records how a fetch ended; there is no fetch status to keep, so it is only logged. */
    public void updateLastFetchStatusAndTime(Task<?> fetchTask) {
        Log.d("FirebaseRemoteConfig", "stand-in fetch finished, successful: " + fetchTask.isSuccessful());
    }
}
