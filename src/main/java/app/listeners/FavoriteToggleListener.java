/*
 * Keeps a listing's liked flag and the detail screen's favorite button icon in step when the
 * favorites layer reports that the listing was added or removed.
 */
package app.listeners;

import app.ad.Ad;
import app.favorites.FavoriteListener;

import com.ding.galvalin.R;
import com.galvalin.activities.DetailPagerActivity;

public class FavoriteToggleListener implements FavoriteListener {

    public final DetailPagerActivity activity;
    public final Ad listing;

    public FavoriteToggleListener(DetailPagerActivity activity, Ad listing) {
        this.activity = activity;
        this.listing = listing;
    }

    @Override
    public void onFavoriteRemoved() {
        listing.liked = false;
        DetailPagerActivity.getFavoriteButton(activity).setImageResource(R.drawable.ic_ab_favorite_unselected);
    }

    @Override
    public void onFavoriteAdded() {
        // Only the in-memory flag and the icon change here, and no request is made.
        listing.liked = true;
        DetailPagerActivity.getFavoriteButton(activity).setImageResource(R.drawable.ic_ab_favorite_selected);
    }
}
