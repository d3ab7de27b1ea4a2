/*
 * Swaps the host fragment's favorite button between selected and unselected icons as favorite
 * callbacks arrive, reaching the button through the static getter on AdDetailFragment.
 */
package app.detail;

import app.favorites.FavoriteListener;

import com.ding.galvalin.R;

public class FavoriteStateListener implements FavoriteListener {
    public final AdDetailFragment host;

    public FavoriteStateListener(AdDetailFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onFavoriteRemoved() {
        AdDetailFragment.getFavoriteButton(this.host).setImageResource(R.drawable.ic_ab_favorite_unselected);
    }

    @Override
    public void onFavoriteAdded() {
        AdDetailFragment.getFavoriteButton(this.host).setImageResource(R.drawable.ic_ab_favorite_selected);
    }
}
