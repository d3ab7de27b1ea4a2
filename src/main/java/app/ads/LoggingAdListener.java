package app.ads;

import c.g.b.b.a.AdListener;

import timber.log.Timber;

/**
 * Logs load failures with their code. Successful loads are not logged.
 */
public final class LoggingAdListener extends AdListener {
  @Override public void onAdFailedToLoad(int i) {
    Timber.w("onAdFailedToLoad: " + i, new Object[0]);
  }
}
