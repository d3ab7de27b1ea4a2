// Stand-in for Google Mobile Ads' AdView under its short package (no network).
package c.g.b.b.a;

import android.content.Context;

/**
 * The empty ad view AdViewFactory makes; everything comes from the real-named stand-in.
 */
public class AdView extends com.google.android.gms.ads.AdView {
    public AdView(Context context) {
        super(context);
    }
}
