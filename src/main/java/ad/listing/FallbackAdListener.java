package ad.listing;

import c.g.b.b.a.b_2;

import com.galvalin.fragments.listings.AdRecyclerAdapter;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Works like SearchAdListener, for slots shown through a PublisherAdViewHolder: d() marks the slot
 * loaded, and a(errorCode) only logs.
 */
public final class FallbackAdListener extends b_2 {
    public final ListingItem.GoogleAdItem item;

    @Override
    public void a(int errorCode) {
        Timber.w("onAdFailedToLoad: " + errorCode, new Object[0]);
    }

    @Override
    public void d() {
        item.loaded = true;
    }

    public FallbackAdListener(@NotNull String adUnitId, @NotNull AdRecyclerAdapter.AdViewHolder.PublisherAdViewHolder holder, @NotNull ListingItem.GoogleAdItem item) {
        super();
        this.item = item;
    }
}
