package app.features;

import app.cloud.Request;
import app.cloud.Response;

/**
 * Feature handler.
 */
public abstract class Handler {

    /**
     * No operation handler
     */
    public static final Handler NONE = new NoOpHandler();

    /**
     * Reports whether handle() finishes its work asynchronously. NoOpHandler returns false.
     */
    public abstract boolean isAsync();

    /**
     * Handle specified request
     */
    public abstract void handle(Request<?> request, Response<?> response);
}
