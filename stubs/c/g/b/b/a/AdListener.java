// Stand-in for Google Mobile Ads' AdListener under its short name (no network).
package c.g.b.b.a;

/**
 * The listener the code extends (LoggingAdListener, AdMobListener). It is the real-named stand-in
 * itself, so its subclasses go into AdView.setAdListener and PublisherAdView.adListener.
 */
public abstract class AdListener extends com.google.android.gms.ads.AdListener {
}
