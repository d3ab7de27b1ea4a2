/*
 * Second step of a favorite click: it turns the repository's user result into a user id and calls
 * toggleFavorite with the ad and a FavoriteToggleCallback that updates the row.
 */
package ad.listing;

import app.ad.User;
import app.data.Result;

import com.galvalin.fragments.listings.AdRecyclerAdapter;

import io.reactivex.functions.Consumer;

public final class FavoriteUserConsumer<T> implements Consumer<Result> {
    public final FavoriteClickListener holder;

    @Override
    public final void accept(Result result) {
        // Any result other than Success, or a Success with no user, leaves userId null, and the
        // toggle still runs with that null id.
        Result.Success success = result instanceof Result.Success ? (Result.Success) result : null;
        String userId = null;
        if (success != null) {
            User user = (User) success.user;
            if (user != null) {
                userId = user.userId;
            }
        }

        AdRecyclerAdapter.AdViewHolder.ListingViewHolder.getFavoriteManager(this.holder.adapter).toggleFavorite(userId, this.holder.ad, new FavoriteToggleCallback(this));
    }

    public FavoriteUserConsumer(FavoriteClickListener listener) {
        this.holder = listener;
    }
}
