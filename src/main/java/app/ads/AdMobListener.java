package app.ads;

import c.g.b.b.a.AdListener;

/**
 * Only logs ad load results. It changes no ad state.
 */
public final class AdMobListener extends AdListener {
  @Override public void onAdLoaded() {
    j.a.b_2.d.b("onAdLoaded", new Object[0]);
  }

  @Override public void onAdFailedToLoad(int i) {
    j.a.b_2.d.b("onAdFailedToLoad: " + i, new Object[0]);
  }
}
