// Stand-in for Firebase Remote Config's ConfigCacheClient (no network): held in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Holds at most one config container.
 */
public class ConfigCacheClient {
    private ConfigContainer container;

    /** The container, or null when there is none. */
    public synchronized ConfigContainer getBlocking() {
        return container;
    }

    /** A finished task with the container (null when there is none). */
    public synchronized Task<ConfigContainer> get() {
        // Always finished already, while the library may first read its file in the background.
        return Tasks.forResult(container);
    }

    /** A finished task with the container put. */
    public synchronized Task<ConfigContainer> put(ConfigContainer container) {
        this.container = container;
        return Tasks.forResult(container);
    }

    public synchronized void clear() {
        container = null;
    }
}
