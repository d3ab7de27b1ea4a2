// Stand-in for the Facebook SDK's CallbackManagerImpl (no network): no callback is ever registered.
package c.e.e;

import android.content.Intent;

import c.e.j_2;

import java.util.HashMap;
import java.util.Map;

/**
 * The callback manager: b holds the callbacks of this manager by request code, a(requestCode)
 * looks one up among those registered for every manager.
 */
public class l implements j_2 {
    private static final Map<Integer, a_2> staticCallbacks = new HashMap<>();

    /** callbacks. */
    public final Map<Integer, a_2> b = new HashMap<>();

    /** getStaticCallback(requestCode). */
    public static synchronized a_2 a(Integer requestCode) {
        return staticCallbacks.get(requestCode);
    }

    /** CallbackManagerImpl.Callback. */
    public interface a_2 {
        /** onActivityResult(resultCode, data). */
        boolean a(int resultCode, Intent data);
    }
}
