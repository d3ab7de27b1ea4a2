// Stand-in for Firebase Remote Config's ConfigContainer (no network).
package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A set of config values (key to string value) and the time they were fetched.
 */
public class ConfigContainer {
    private final Date fetchTime;

    private final Map<String, String> configs;

    public ConfigContainer(Map<String, String> configs, Date fetchTime) {
        this.configs = Collections.unmodifiableMap(new LinkedHashMap<>(configs));
        this.fetchTime = fetchTime;
    }

    /**
     * A map here, whereas the library's container gives a JSONObject.
     */
    public Map<String, String> getConfigs() {
        return configs;
    }

    public Date getFetchTime() {
        return fetchTime;
    }
}
