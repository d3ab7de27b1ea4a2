package app.shared.tracking.events.ads;

import analytics.TrackingEvent;

import app.ad.Ad;

import c.g.b.b.a.j_2;

import java.util.Map;

/**
 * Ad events for the event log, handed on to the app's tracking helpers in j_2.
 */
public class AdEventTracker {

    /**
     * The tracking parameters of an ad (its id, category id and region id). The map can be added
     * to.
     */
    public static Map<String, String> adParams(Ad ad) {
        return j_2.b(ad);
    }

    public static void logEvent(TrackingEvent event, Map<String, String> params) {
        j_2.a(event, params);
    }
}
