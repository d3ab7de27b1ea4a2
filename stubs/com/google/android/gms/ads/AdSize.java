// Stand-in for Google Mobile Ads' AdSize (no network).
package com.google.android.gms.ads;

/**
 * Width and height of an ad slot in density-independent pixels. Not final here, so that the
 * short name c.g.b.b.a.AdSize can extend it and its values fit the List&lt;AdSize&gt; slots.
 */
public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
