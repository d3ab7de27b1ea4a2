/*
 * Keeps the listener and the latest report in static fields shared by every instance; setListener
 * and reportEnabled both update them and call the listener while holding the class lock.
 */
package app.push.gcm;

/**
 * Whether push notifications are enabled on this device, as the push endpoint reports it once the
 * device token is had or has failed. The one listener set with setListener hears each report, and
 * on being set hears the last report made before it, since registration runs on its own thread.
 */
public class PushRegistration {

    /**
     * Hears whether push notifications are enabled.
     */
    public interface Listener {
        void onPushEnabled(PushRegistration registration, boolean enabled);
    }

    private static Listener listener;
    private static PushRegistration lastRegistration;
    private static boolean lastEnabled;

    public static synchronized void setListener(Listener listener) {
        PushRegistration.listener = listener;
        if (listener != null && lastRegistration != null) {
            listener.onPushEnabled(lastRegistration, lastEnabled);
        }
    }

    /**
     * Tells the listener, if one is set, whether push notifications are enabled.
     */
    protected void reportEnabled(boolean enabled) {
        synchronized (PushRegistration.class) {
            // Recorded even when no listener is set, so a later setListener can replay it.
            lastRegistration = this;
            lastEnabled = enabled;
            if (listener != null) {
                // The listener runs under the class lock, so another thread's report or
                // setListener waits until it returns.
                listener.onPushEnabled(this, enabled);
            }
        }
    }
}
