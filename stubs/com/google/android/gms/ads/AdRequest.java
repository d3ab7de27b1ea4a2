// Stand-in for Google Mobile Ads' AdRequest (no network).
package com.google.android.gms.ads;

/**
 * An ad request. It carries nothing, since no request is ever sent.
 */
public final class AdRequest {
    /** The error code ad views report: the ad server had no ad to give. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
