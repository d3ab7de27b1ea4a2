// Stand-in for Firebase Remote Config's ConfigCacheClient (no network): held in memory; the methods keep the short names the code calls.
package com.google.firebase.remoteconfig.internal;

import c.g.b.b.k.g.eb;
import c.g.b.b.o.h_2;

/**
 * Holds at most one config container.
 */
public class ConfigCacheClient {
    private eb container;

    /** getBlocking(): the container, or null when there is none. */
    public synchronized eb b() {
        return container;
    }

    /** get(): a finished task with the container (null when there is none). */
    public synchronized h_2<eb> c() {
        return h_2.forResult(container);
    }

    /** put(container): a finished task with the container put. */
    public synchronized h_2<eb> a(eb container) {
        this.container = container;
        return h_2.forResult(container);
    }

    public synchronized void clear() {
        container = null;
    }
}
