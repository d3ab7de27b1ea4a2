/*
 * Logs each ad load success, and each load failure with its error code, at warning level through
 * Timber.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import timber.log.Timber;

public final class AdMobListener extends AdListener {
  @Override public void onAdLoaded() {
    Timber.w("onAdLoaded");
  }

  @Override public void onAdFailedToLoad(int errorCode) {
    Timber.w("onAdFailedToLoad: " + errorCode);
  }
}
