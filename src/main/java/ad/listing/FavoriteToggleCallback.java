/*
 * Receives the favorite manager's outcome and mirrors it on the listing: the ad's liked flag and
 * the heart button's image are set together, so the two stay in step.
 */
package ad.listing;

import android.widget.ImageButton;

import app.main.ViewIds;
import app.favorites.FavoriteListener;

import com.ding.galvalin.R;

public final class FavoriteToggleCallback implements FavoriteListener {
    public final FavoriteUserConsumer holder;

    @Override
    public void onFavoriteRemoved() {
        // holder.holder is the FavoriteClickListener that started the toggle, which owns the ad
        // and the row view.
        holder.holder.ad.liked = false;
        ((ImageButton)holder.holder.view.findViewById(ViewIds.listing_favorite_button)).setImageResource(R.drawable.ic_heart_unselected);
    }

    @Override
    public void onFavoriteAdded() {
        holder.holder.ad.liked = true;
        ((ImageButton)holder.holder.view.findViewById(ViewIds.listing_favorite_button)).setImageResource(R.drawable.ic_heart_selected);
    }

    public FavoriteToggleCallback(FavoriteUserConsumer consumer) {
        this.holder = consumer;
    }

}
