// Stand-in for the Mobile Ads and Flurry start-up calls (no network), with Koin's start handed on to koin 2.2.3; the tracking helpers are the app's own.
package c.g.b.b.a;

import android.content.Context;
import android.util.Log;

import analytics.AnalyticsParam;
import analytics.TrackingEvent;

import app.ad.Ad;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Static calls that share one short name: MobileAds.initialize, the Flurry start, Koin's startKoin
 * and the app's tracking of events about an ad.
 */
public final class j_2 {
    private static final String TAG = "j_2";

    private j_2() {
    }

    /** MobileAds.initialize(context): there is no ad service to reach, so only logs. */
    public static void a(Context context) {
        Log.i(TAG, "Mobile Ads stand-in: nothing to initialise");
    }

    /** Flurry start with the app's API key: there is no analytics service to reach, so only logs. */
    public static void a(Context context, String apiKey) {
        Log.i(TAG, "Flurry stand-in: started, events are only logged");
    }

    /**
     * startKoin(appDeclaration) in the global context; the declaration receives the application
     * under Koin's short name, h.a.b.b_2, as KoinModuleSetup expects.
     */
    public static h.a.b.b_2 a(Function1 appDeclaration) {
        return h.a.b.b_2.startKoin(appDeclaration);
    }

    /**
     * The tracking parameters of an ad: its id, category id and region id, each as text. Callers
     * add the ad owner's id (TARGET_USER_ID) themselves.
     */
    public static Map<String, String> a(Ad ad) {
        Map<String, String> params = new HashMap<>();
        params.put(AnalyticsParam.AD_ID.value, String.valueOf(ad.id));
        params.put(AnalyticsParam.CATEGORY.value, ad.categoryId);
        params.put(AnalyticsParam.REGION.value, String.valueOf(ad.regionId));
        return params;
    }

    /** The tracking parameters of an ad, as a(ad). */
    public static Map<String, String> b(Ad ad) {
        return a(ad);
    }

    /** Sends the event, named as its constant, with its parameters to Flurry. */
    public static void a(TrackingEvent event, Map<String, String> params) {
        com.flurry.android.FlurryAgent.logEvent(event.name(), params);
    }

    /** Sends the event with the tracking parameters of the ad. */
    public static void a(TrackingEvent event, Ad ad) {
        a(event, a(ad));
    }
}
