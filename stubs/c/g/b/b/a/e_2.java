// Stand-in for Google Mobile Ads' AdSize constants under their short names (no network).
package c.g.b.b.a;

/**
 * The standard sizes the code reads: a = BANNER (320x50), e = MEDIUM_RECTANGLE (300x250).
 */
public final class e_2 {
    public static final AdSize a = new AdSize(320, 50);
    public static final AdSize e = new AdSize(300, 250);

    private e_2() {
    }
}
