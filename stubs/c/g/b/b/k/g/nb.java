// Stand-in for Firebase Remote Config's ConfigGetParameterHandler (no network).
package c.g.b.b.k.g;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.regex.Pattern;

/**
 * Reads values from the activated cache (c) and the defaults cache (d); a and b are the patterns of
 * the string values getBoolean reads as true and as false.
 */
public class nb {
    /** TRUE_REGEX. */
    public static final Pattern a = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /** FALSE_REGEX. */
    public static final Pattern b = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    /** activatedConfigsCache. */
    public final ConfigCacheClient c;
    /** defaultConfigsCache. */
    public final ConfigCacheClient d;

    public nb(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
        this.c = activatedConfigsCache;
        this.d = defaultConfigsCache;
    }

    /**
     * The string value of key in the cache's container, or null when the cache holds no container
     * or the container no such key. valueType names the type the caller reads it as.
     */
    public static String a(ConfigCacheClient cache, String key, String valueType) {
        eb container = cache.b();
        if (container == null) {
            return null;
        }
        return container.getConfigs().get(key);
    }
}
