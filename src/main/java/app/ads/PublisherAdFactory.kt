/*
 * Builds a publisher ad view from the wrapped ad's context, unit id and allowed sizes, and
 * attaches a new LoggingAdListener to it.
 */
package app.ads

import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.galvalin.extra.widgets.AdWrapper

class PublisherAdFactory(private val ad: AdWrapper.PublisherAd) {
  fun create(): Any {
    return PublisherAdView(ad.context)
        .also { adView ->
          adView.adUnitId = ad.unitId
          adView.setAdSizes(*ad.sizes.toTypedArray())
        }
        .also { adView -> adView.adListener = LoggingAdListener() }
  }
}
