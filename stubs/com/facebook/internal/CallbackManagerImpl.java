// Stand-in for the Facebook SDK's CallbackManagerImpl (no network): no callback is ever registered.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The callback manager: callbacks holds the callbacks of this manager by request code,
 * getStaticCallback(requestCode) looks one up among those registered for every manager.
 */
public class CallbackManagerImpl implements CallbackManager {
    private static final Map<Integer, Callback> staticCallbacks = new HashMap<>();

    public final Map<Integer, Callback> callbacks = new HashMap<>();

    /**
     * Always null here, since nothing can register static callbacks, unlike the SDK's
     * registerStaticCallback.
     */
    public static synchronized Callback getStaticCallback(Integer requestCode) {
        return staticCallbacks.get(requestCode);
    }

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }
}
