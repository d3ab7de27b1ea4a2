package app.features;

/**
 * Application feature.
 */
public abstract class Feature {

    /**
     * @return {@code true} if this feature is considered enabled
     */
    public abstract boolean isActive();

    /**
     * @return Request handler
     */
    public abstract Handler getHandler();

    /**
     * Disabled feature instance
     */
    private static final Feature DISABLED = new DisabledFeature();

    /**
     * Interface for objects capable of providing a feature instance
     */
    public interface Provider {

        /**
         * Supplies the feature to use. A DisabledFeature reports inactive and hands out a
         * do-nothing handler.
         */
        Feature getFeature();
    }
}
