/*
 * Logs only failed ad loads, with their error code, at warning level through Timber.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import timber.log.Timber;

public final class LoggingAdListener extends AdListener {
  @Override public void onAdFailedToLoad(int errorCode) {
    Timber.w("onAdFailedToLoad: " + errorCode);
  }
}
