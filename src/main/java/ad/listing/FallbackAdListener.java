package ad.listing;

import com.google.android.gms.ads.AdListener;

import com.galvalin.fragments.listings.AdRecyclerAdapter;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Works like SearchAdListener, for slots shown through a PublisherAdViewHolder: onAdLoaded() marks
 * the slot loaded, and onAdFailedToLoad(errorCode) only logs.
 */
public final class FallbackAdListener extends AdListener {
    public final ListingItem.GoogleAdItem item;

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Timber.w("onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void onAdLoaded() {
        item.loaded = true;
    }

    public FallbackAdListener(@NotNull String adUnitId, @NotNull AdRecyclerAdapter.AdViewHolder.PublisherAdViewHolder holder, @NotNull ListingItem.GoogleAdItem item) {
        super();
        this.item = item;
    }
}
