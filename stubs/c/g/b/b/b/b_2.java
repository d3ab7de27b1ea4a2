// Stand-in for Google Analytics' GoogleAnalytics under its short name (no network): only logs.
package c.g.b.b.b;

import android.app.Activity;
import android.util.Log;

/**
 * The part of GoogleAnalytics that MainActivity reaches through a short name: i is the flag that
 * says activities are already reported automatically (never set here), a/b report an activity's
 * start/stop. com.google.android.gms.analytics.GoogleAnalytics extends it, so the tracker's
 * instance fits this type.
 */
public class b_2 {
    public boolean i;

    /** reportActivityStart(activity). */
    public void a(Activity activity) {
        Log.i("GoogleAnalytics", "activity start " + activity.getClass().getName());
    }

    /** reportActivityStop(activity). */
    public void b(Activity activity) {
        Log.i("GoogleAnalytics", "activity stop " + activity.getClass().getName());
    }
}
