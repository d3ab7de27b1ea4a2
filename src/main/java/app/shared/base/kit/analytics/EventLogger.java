/*
 * Static-only helper with a private constructor; logEvent forwards the event and map unchanged to
 * AdEventTracker.logEvent, which sends them to Flurry.
 */
package app.shared.base.kit.analytics;

import analytics.TrackingEvent;

import app.shared.tracking.events.ads.AdEventTracker;

import java.util.Map;

/**
 * The app's event log: hands each event and its parameters to the tracking helper.
 */
public final class EventLogger {

    private EventLogger() {
    }

    public static void logEvent(TrackingEvent event, Map<String, String> params) {
        AdEventTracker.logEvent(event, params);
    }
}
