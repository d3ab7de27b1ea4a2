// Stand-in for Google Mobile Ads' AdListener under its short callback names (no network).
package c.g.b.b.a;

/**
 * The listener whose callbacks the code overrides as a(errorCode) and d(). The real-named
 * callbacks hand on to them, so a subclass works wherever an AdListener is taken.
 */
public abstract class b_2 extends com.google.android.gms.ads.AdListener {
    /** onAdFailedToLoad(errorCode). */
    public void a(int errorCode) {
    }

    /** onAdLoaded(). */
    public void d() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        a(errorCode);
    }

    @Override
    public void onAdLoaded() {
        d();
    }
}
