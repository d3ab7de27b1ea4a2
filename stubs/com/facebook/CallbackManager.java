// Stand-in for the Facebook SDK's CallbackManager (no network).
package com.facebook;

/**
 * Routes activity results to the Facebook callbacks registered for their request codes.
 */
public interface CallbackManager {
}
