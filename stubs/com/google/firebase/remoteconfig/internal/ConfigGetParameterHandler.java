// Stand-in for Firebase Remote Config's ConfigGetParameterHandler (no network).
package com.google.firebase.remoteconfig.internal;

import java.util.regex.Pattern;

/**
 * Reads values from the activated cache and the defaults cache; TRUE_REGEX and FALSE_REGEX match
 * the string values getBoolean reads as true and as false.
 */
public class ConfigGetParameterHandler {
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
        this.activatedConfigsCache = activatedConfigsCache;
        this.defaultConfigsCache = defaultConfigsCache;
    }

    /**
     * The string value of key in the cache's container, or null when the cache holds no container
     * or the container no such key. valueType names the type the caller reads it as.
     */
    public static String getStringFromCache(ConfigCacheClient cache, String key, String valueType) {
        ConfigContainer container = cache.getBlocking();
        if (container == null) {
            return null;
        }
        return container.getConfigs().get(key);
    }
}
