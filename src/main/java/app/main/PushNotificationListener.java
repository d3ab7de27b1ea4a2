/*
 * Single shared listener that MainApplication sets on PushRegistration during startup; it only
 * logs the enabled flag at debug level.
 */
package app.main;

import app.push.gcm.PushRegistration;

import timber.log.Timber;

public final class PushNotificationListener implements PushRegistration.Listener {
    public static final PushNotificationListener instance = new PushNotificationListener();

    public final void onPushEnabled(PushRegistration registration, boolean enabled) {
        Timber.d("Push Notifications Enabled = %s", enabled);
    }
}
