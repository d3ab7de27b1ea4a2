// Stand-in for Google Mobile Ads' AdView (no network).
package com.google.android.gms.ads;

import android.content.Context;

/**
 * An empty view where a banner would be. loadAd sends nothing and tells the listener at once that
 * there was no ad (ERROR_CODE_NO_FILL).
 */
public class AdView extends BaseAdView {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        // No check that size and unit are set, whereas the SDK throws.
        noFill("(" + adSize + ")");
    }
}
