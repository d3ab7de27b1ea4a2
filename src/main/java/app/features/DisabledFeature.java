/*
 * Feature that always reports itself inactive and returns the shared no-op Handler.NONE.
 */
package app.features;

/**
 * Disables a feature.
 */
public final class DisabledFeature extends Feature {

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public Handler getHandler() {
        return Handler.NONE;
    }
}
