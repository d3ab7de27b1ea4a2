package app.ads;

import com.google.android.gms.ads.AdListener;

import timber.log.Timber;

/**
 * Only logs ad load results. It changes no ad state.
 */
public final class AdMobListener extends AdListener {
  @Override public void onAdLoaded() {
    Timber.w("onAdLoaded", new Object[0]);
  }

  @Override public void onAdFailedToLoad(int i) {
    Timber.w("onAdFailedToLoad: " + i, new Object[0]);
  }
}
