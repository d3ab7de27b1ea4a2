/*
 * Handler that ignores every request and response and reports itself as synchronous, so callers
 * need no thread handoff.
 */
package app.features;

import app.cloud.Request;
import app.cloud.Response;

/**
 * No operation handler
 */
public final class NoOpHandler extends Handler {

    @Override
    public void handle(Request<?> request, Response<?> response) {
        // Ignored
    }

    @Override
    public boolean isAsync() {
        return false;
    }
}
