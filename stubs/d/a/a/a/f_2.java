// Stand-in for Fabric (no network): it only keeps the kits it is started with.
package d.a.a.a;

import android.content.Context;

import io.fabric.sdk.android.Kit;
import io.fabric.sdk.android.Logger;

import java.util.HashMap;
import java.util.Map;

public final class f_2 {
    private static final Map<Class<?>, Kit> kits = new HashMap<>();
    private static final Logger logger = new Logger();

    private f_2() {
    }

    /** with(context, kits). */
    public static synchronized void a(Context context, Kit... kitsToStart) {
        for (Kit kit : kitsToStart) {
            kits.put(kit.getClass(), kit);
        }
    }

    /** getLogger(). */
    public static Logger a() {
        return logger;
    }

    /** The kit of that class Fabric was started with, or null. */
    public static synchronized <T extends Kit> T getKit(Class<T> kitClass) {
        return kitClass.cast(kits.get(kitClass));
    }
}
