package app.ads;

import c.g.b.b.a.AdListener;

/**
 * Logs load failures with their code. Successful loads are not logged.
 */
public final class LoggingAdListener extends AdListener {
  @Override public void onAdFailedToLoad(int i) {
    j.a.b_2.d.b("onAdFailedToLoad: " + i, new Object[0]);
  }
}
