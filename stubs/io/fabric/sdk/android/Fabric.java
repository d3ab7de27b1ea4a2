// Stand-in for Fabric (no network): it only keeps the kits it is started with.
package io.fabric.sdk.android;

import android.content.Context;


import java.util.HashMap;
import java.util.Map;

public final class Fabric {
    private static final Map<Class<?>, Kit> kits = new HashMap<>();
    private static final Logger logger = new Logger();

    private Fabric() {
    }

    /**
     * Only stores the kits; the real Fabric.with initializes each kit and returns a Fabric.
     */
    public static synchronized void with(Context context, Kit... kitsToStart) {
        for (Kit kit : kitsToStart) {
            kits.put(kit.getClass(), kit);
        }
    }

    public static Logger getLogger() {
        return logger;
    }

    /** The kit of that class Fabric was started with, or null. */
    public static synchronized <T extends Kit> T getKit(Class<T> kitClass) {
        return kitClass.cast(kits.get(kitClass));
    }
}
