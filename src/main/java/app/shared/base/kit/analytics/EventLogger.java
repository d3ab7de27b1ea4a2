package app.shared.base.kit.analytics;

import analytics.TrackingEvent;

import java.util.Map;

/**
 * The app's event log: hands each event and its parameters to the tracking helper.
 */
public final class EventLogger {

    private EventLogger() {
    }

    public static void logEvent(TrackingEvent event, Map<String, String> params) {
        c.g.b.b.a.j_2.a(event, params);
    }
}
