// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (no network): it hands back the defaults the code sets.
package c.g.c.j;

import android.util.Log;

import c.g.b.b.k.g.eb;
import c.g.b.b.k.g.jb;
import c.g.b.b.k.g.nb;
import c.g.b.b.o.h_2;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * One instance per process, with the parts the code reaches into: b the executor, c_4 the fetched
 * cache, d the activated cache, f the fetch handler, g the value reader, h the settings. Nothing is
 * ever fetched, so the values read are the defaults from a(Map).
 */
public class a_2 {
    private static a_2 instance;

    /** executor: runs listeners on the calling thread. */
    public final Executor b = Runnable::run;
    /** fetchedConfigsCache. */
    public final ConfigCacheClient c_4 = new ConfigCacheClient();
    /** activatedConfigsCache. */
    public final ConfigCacheClient d = new ConfigCacheClient();
    private final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    /** fetchHandler. */
    public final jb f = new jb(b, c_4);
    /** getHandler. */
    public final nb g = new nb(d, defaultConfigsCache);
    /** frcMetadata. */
    public final ConfigMetadataClient h = new ConfigMetadataClient();

    private a_2() {
    }

    /** getInstance(). */
    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /** setDefaults(defaults): each value is kept as its string form. */
    public void a(Map<String, Object> defaults) {
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        defaultConfigsCache.a(new eb(values, new Date(0L)));
    }

    /** Records how a fetch ended; there is no fetch status to keep, so it is only logged. */
    public void a(h_2<?> fetchTask) {
        Log.d("FirebaseRemoteConfig", "stand-in fetch finished, successful: " + fetchTask.d());
    }
}
