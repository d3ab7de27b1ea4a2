// Stand-in for Google Analytics' GoogleAnalytics (no network): only logs.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * One instance per process. autoActivityReports says activities are already reported automatically
 * (never set here); reportActivityStart and reportActivityStop report an activity's start and stop.
 */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public boolean autoActivityReports;

    private GoogleAnalytics() {
    }

    /**
     * The context is ignored here.
     */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * Only logs, and no hit is sent.
     */
    public void reportActivityStart(Activity activity) {
        Log.i("GoogleAnalytics", "activity start " + activity.getClass().getName());
    }

    public void reportActivityStop(Activity activity) {
        Log.i("GoogleAnalytics", "activity stop " + activity.getClass().getName());
    }

    /** A tracker configured from an XML resource; the configuration is not read. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
