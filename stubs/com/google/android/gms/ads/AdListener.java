// Stand-in for Google Mobile Ads' AdListener (no network).
package com.google.android.gms.ads;

/**
 * Receives the outcome of an ad load. Both callbacks do nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
