// Stand-in for Google Mobile Ads' MobileAds (no network).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private MobileAds() {
    }

    /** There is no ad service to reach, so this only logs. */
    public static void initialize(Context context) {
        Log.i("MobileAds", "Mobile Ads stand-in: nothing to initialise");
    }
}
