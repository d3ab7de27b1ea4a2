// Stand-in for Firebase Remote Config's ConfigMetadataClient (no network): held in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the config settings; frcMetadata holds them by key ("is_developer_mode_enabled").
 */
public class ConfigMetadataClient {
    static final String DEVELOPER_MODE_KEY = "is_developer_mode_enabled";

    /** The stored settings. */
    public final Values frcMetadata = new Values();

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        frcMetadata.putBoolean(DEVELOPER_MODE_KEY, settings.isDeveloperModeEnabled());
    }

    /** Stored setting values by key. */
    public static final class Values {
        /**
         * Held in memory only and lost with the process, unlike the library's SharedPreferences.
         */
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
