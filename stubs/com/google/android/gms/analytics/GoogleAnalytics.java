// Stand-in for Google Analytics' GoogleAnalytics (no network): only logs.
package com.google.android.gms.analytics;

import android.content.Context;

/**
 * One instance per process. It extends the short name c.g.b.b.b.b_2, which holds the activity
 * start/stop reports, because MainActivity reads this instance as that type.
 */
public class GoogleAnalytics extends c.g.b.b.b.b_2 {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker configured from an XML resource; the configuration is not read. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
