// Stand-in for Firebase Remote Config's ConfigContainer (no network).
package c.g.b.b.k.g;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A set of config values (key to string value) and the time they were fetched (d).
 */
public class eb {
    /** fetchTime. */
    public final Date d;

    private final Map<String, String> configs;

    public eb(Map<String, String> configs, Date fetchTime) {
        this.configs = Collections.unmodifiableMap(new LinkedHashMap<>(configs));
        this.d = fetchTime;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }
}
