package app.push;

import app.cloud.region.ServiceRegion;

/**
 * Configuration values for Pusher.
 */
public class PushConfig {

    /**
     * Default region enum value
     */
    public static final ServiceRegion defaultRegion = ServiceRegion.EU_WEST_1;

    /**
     * Empty string array instance
     */
    public static final String[] emptyArray = {};
}
