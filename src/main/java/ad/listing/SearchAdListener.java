package ad.listing;

import com.google.android.gms.ads.AdListener;

import com.galvalin.fragments.listings.AdRecyclerAdapter;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Marks its slot loaded on onAdLoaded(). onAdFailedToLoad(errorCode) only logs the code and leaves loaded false. Of the
 * arguments, only the item is kept.
 */
public final class SearchAdListener extends AdListener {
    public final ListingItem.GoogleAdItem item;

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Timber.w("onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void onAdLoaded() {
        item.loaded = true;
    }

    public SearchAdListener(@NotNull String adUnitId, @NotNull AdRecyclerAdapter.AdViewHolder.AdmobAdViewHolder holder, @NotNull ListingItem.GoogleAdItem item) {
        super();
        this.item = item;
    }
}
