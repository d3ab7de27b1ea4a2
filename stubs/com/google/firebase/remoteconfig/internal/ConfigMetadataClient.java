// Stand-in for Firebase Remote Config's ConfigMetadataClient (no network): held in memory; the members keep the short names the code uses.
package com.google.firebase.remoteconfig.internal;

import c.g.c.j.f_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the config settings; c holds them by key ("is_developer_mode_enabled").
 */
public class ConfigMetadataClient {
    static final String DEVELOPER_MODE_KEY = "is_developer_mode_enabled";

    /** The stored settings. */
    public final Values c = new Values();

    /** setConfigSettings(settings). */
    public void a(f_2 settings) {
        c.putBoolean(DEVELOPER_MODE_KEY, settings.a());
    }

    /** Stored setting values by key. */
    public static final class Values {
        private final Map<String, Boolean> booleans = new HashMap<>();

        public synchronized boolean getBoolean(String key, boolean defaultValue) {
            Boolean value = booleans.get(key);
            return value != null ? value : defaultValue;
        }

        synchronized void putBoolean(String key, boolean value) {
            booleans.put(key, value);
        }
    }
}
