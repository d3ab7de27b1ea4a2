/*
 * Click listener that passes the ad it was built with to the view holder's adClickListener.
 */
package ad.listing;

import android.view.View;

import app.ad.Ad;

import com.galvalin.fragments.listings.AdRecyclerAdapter;

public final class ContactClickListener implements View.OnClickListener {
    public final Ad ad;
    public final AdRecyclerAdapter.AdViewHolder.ListingViewHolder adapter;

    /**
     * The item argument is accepted but not kept; only the ad and the view holder are stored.
     */
    public ContactClickListener(Ad ad, AdRecyclerAdapter.AdViewHolder.ListingViewHolder adapter, ListingItem.AdListingItem item) {
        super();
        this.ad = ad;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        this.adapter.adClickListener.onAdClicked(this.ad);
    }
}
