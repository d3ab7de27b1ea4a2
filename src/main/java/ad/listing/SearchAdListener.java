package ad.listing;

import c.g.b.b.a.b_2;

import com.galvalin.fragments.listings.AdRecyclerAdapter;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Marks its slot loaded on d(). a(errorCode) only logs the code and leaves loaded false. Of the
 * arguments, only the item is kept.
 */
public final class SearchAdListener extends b_2 {
    public final ListingItem.GoogleAdItem item;

    @Override
    public void a(int errorCode) {
        Timber.w("onAdFailedToLoad: " + errorCode, new Object[0]);
    }

    @Override
    public void d() {
        item.loaded = true;
    }

    public SearchAdListener(@NotNull String adUnitId, @NotNull AdRecyclerAdapter.AdViewHolder.AdmobAdViewHolder holder, @NotNull ListingItem.GoogleAdItem item) {
        super();
        this.item = item;
    }
}
