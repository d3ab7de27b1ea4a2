// Stand-in for Google Mobile Ads' AdSize under its short package (no network).
package c.g.b.b.a;

/**
 * An ad size the code makes and casts back from List&lt;com.google.android.gms.ads.AdSize&gt;; it
 * extends the real-named stand-in, so values go both ways.
 */
public class AdSize extends com.google.android.gms.ads.AdSize {
    public AdSize(int width, int height) {
        super(width, height);
    }
}
