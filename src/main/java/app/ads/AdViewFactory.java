/*
 * Builds an AdMob AdView on demand as a zero-argument Kotlin function. Each invoke creates a new
 * view from the wrapped ad's context, unit id and first listed size, and attaches a logging
 * listener.
 */
package app.ads;

import com.galvalin.extra.widgets.AdWrapper;

import com.google.android.gms.ads.AdView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdViewFactory extends Lambda<AdView> implements Function0<AdView> {
  @Override public AdView invoke() {
    AdView adView = new AdView(ad.getContext());
    adView.setAdUnitId(ad.getAdUnitId());
    adView.setAdSize(ad.getSizes().get(0));
    adView.setAdListener(new AdMobListener());

    return adView;
  }

  public AdViewFactory(AdWrapper.AdMobAd ad) {
    // Arity 0 matches Function0, so invoke takes no arguments.
    super(0);
    this.ad = ad;
  }

  public final AdWrapper.AdMobAd ad;
}
