// Stand-in for Google Mobile Ads' BaseAdView (no network).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * What the empty ad views share: the ad unit, the listener, and a load that sends nothing and tells
 * the listener at once that there was no ad (ERROR_CODE_NO_FILL).
 */
public class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public BaseAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Logs the load with the sizes asked for, then reports that there was no ad. */
    protected void noFill(String sizes) {
        // The listener hears synchronously, inside loadAd, not later as with the SDK.
        Log.d(getClass().getSimpleName(), "stand-in: no ad loaded for unit " + adUnitId + " " + sizes);
        if (adListener != null) {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    /**
     * Empty: there is no ad to pause, resume or free.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
