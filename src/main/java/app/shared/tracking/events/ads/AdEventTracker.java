/*
 * Builds ad parameter maps and sends events through FlurryAgent.logEvent; the Ad overload combines
 * adParams with the map overload, so every ad event carries the same three keys.
 */
package app.shared.tracking.events.ads;

import analytics.AnalyticsParam;
import analytics.TrackingEvent;

import app.ad.Ad;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's tracking of events about an ad, sent to Flurry.
 */
public class AdEventTracker {

    /**
     * The tracking parameters of an ad: its id, category id and region id, each as text. Callers
     * add the ad owner's id (TARGET_USER_ID) themselves; the map can be added to.
     */
    public static Map<String, String> adParams(Ad ad) {
        Map<String, String> params = new HashMap<>();
        // Keys are the value strings of the AnalyticsParam constants; numeric ids become text
        // through String.valueOf.
        params.put(AnalyticsParam.AD_ID.value, String.valueOf(ad.id));
        // categoryId is put as it is, so a null category becomes a null value in the HashMap.
        params.put(AnalyticsParam.CATEGORY.value, ad.categoryId);
        params.put(AnalyticsParam.REGION.value, String.valueOf(ad.regionId));
        return params;
    }

    /** Sends the event, named as its constant, with its parameters to Flurry. */
    public static void logEvent(TrackingEvent event, Map<String, String> params) {
        FlurryAgent.logEvent(event.name(), params);
    }

    /** Sends the event with the tracking parameters of the ad. */
    public static void logEvent(TrackingEvent event, Ad ad) {
        logEvent(event, adParams(ad));
    }
}
