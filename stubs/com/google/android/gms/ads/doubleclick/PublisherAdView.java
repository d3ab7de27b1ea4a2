// Stand-in for Google Ad Manager's PublisherAdView (no network).
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

import java.util.Arrays;

/**
 * An empty view where an Ad Manager ad would be. loadAd sends nothing and tells the listener at
 * once that there was no ad (ERROR_CODE_NO_FILL); with no ad, there is no impression to record.
 */
public class PublisherAdView extends BaseAdView {
    private AdSize[] adSizes = new AdSize[0];

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes.clone();
    }

    public void loadAd(PublisherAdRequest request) {
        // No check that sizes and unit are set, whereas the SDK throws.
        noFill(Arrays.toString(adSizes));
    }

    public void setManualImpressionsEnabled(boolean manualImpressionsEnabled) {
    }

    public void recordManualImpression() {
    }
}
