package app.push.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import app.play.services.core.instanceid.InstanceIdClient;
import lib.logs.RootLog;

import java.util.HashSet;
import java.util.Set;

/**
 * Manages Google Cloud Messaging setup.
 */
public class GcmClient {

    /**
     * Shared preferences file name
     */
    public static final String PREFS_NAME = "c.a.g.a.c";

    /**
     * Instance ID instance
     */
    public final InstanceIdClient instanceId;

    /**
     * SharedPreferences instance
     */
    public final SharedPreferences prefs;

    /**
     * Registered device token
     */
    public volatile String deviceToken;

    /**
     * Registered listeners to receive status callbacks
     */
    public Set<Listener> listeners;

    /**
     * GCM sender ID
     */
    public final String senderId;

    /**
     * Constructor
     *
     * @param context  Android context to use
     * @param senderId senderId
     */
    public GcmClient(Context context, String senderId) {
        // Null and empty sender IDs are rejected before any state is set.
        if (senderId == null || senderId.isEmpty()) {
            throw new IllegalArgumentException("Missing GCM sender ID.");
        }

        this.senderId = senderId;
        this.instanceId = InstanceIdClient.getInstance(context, null);
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Defaults to empty, so the first successful fetch counts as changed unless the token is
        // empty.
        this.deviceToken = prefs.getString("deviceToken", "");
        this.listeners = new HashSet<>();
    }

    /**
     * Marker interface for registration listeners; callbacks are delivered to
     * {@link PushEndpointManager} instances
     */
    public interface Listener {
    }

    /**
     * Fetches the device token and notifies the listeners
     */
    public synchronized void register() {
        String token;
        try {
            token = instanceId.getToken(senderId, "GCM");
        } catch (Exception error) {
            // On failure deviceToken and prefs stay unchanged, and every listener gets onError.
            RootLog.root.log(error, "Unable to register GCM", new Object[0]);
            // Each listener is cast to PushEndpointManager. Any other Listener type throws
            // ClassCastException.
            for (Listener listener : listeners) {
                ((PushEndpointManager) listener).onError(error);
            }
            return;
        }

        boolean deviceTokenChanged = !token.equals(deviceToken);
        if (deviceTokenChanged) {
            deviceToken = token;
            // apply() persists asynchronously, while the in-memory field updates immediately.
            prefs.edit().putString("deviceToken", deviceToken).apply();
        }

        // Listeners are notified on every success, with the flag telling whether the token
        // changed.
        for (Listener listener : listeners) {
            ((PushEndpointManager) listener).onDeviceToken(deviceToken, deviceTokenChanged);
        }
    }

    /**
     * Runs the registration on a background thread
     */
    public void startRegistration() {
        // Each call starts a new thread. register() is synchronized, so overlapping runs execute
        // one after another.
        new Thread(this::register).start();
    }

    /**
     * Shares the lock with register(), so the set is never modified mid-notification.
     */
    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }
}
