package app.push.gcm;

/**
 * Whether push notifications are enabled on this device, as the push endpoint reports it once the
 * device token is had or has failed. The one listener set with setListener hears each report.
 */
public class PushRegistration {

    /**
     * Hears whether push notifications are enabled.
     */
    public interface Listener {
        void onPushEnabled(PushRegistration registration, boolean enabled);
    }

    private static volatile Listener listener;

    public static void setListener(Listener listener) {
        PushRegistration.listener = listener;
    }

    /**
     * Tells the listener, if one is set, whether push notifications are enabled.
     */
    protected void reportEnabled(boolean enabled) {
        final Listener current = listener;
        if (current != null) {
            current.onPushEnabled(this, enabled);
        }
    }
}
