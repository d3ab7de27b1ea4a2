package ad.listing;

import android.view.View;
import android.widget.ImageButton;

import app.main.ViewIds;
import app.ad.Ad;
import app.ad.Favorite;

import com.ding.galvalin.R;

import io.reactivex.functions.Consumer;

public final class FavoriteStateConsumer<T> implements Consumer<Favorite> {

    public final View itemView;
    public final Ad holder;

    public FavoriteStateConsumer(View itemView, Ad holder) {
        this.itemView = itemView;
        this.holder = holder;
    }

    @Override
    public void accept(Favorite favorite) {
        // Any non-null Favorite means favorited, and null means not favorited. The heart icon and
        // holder.liked are set together so they stay in step. A favourite also gives its
        // watchlist id, which removal sends.
        boolean isFavorite = favorite != null;
        ((ImageButton) itemView.findViewById(ViewIds.listing_favorite_button))
                .setImageResource(isFavorite ?
                        R.drawable.ic_heart_selected :
                        R.drawable.ic_heart_unselected);
        holder.liked = isFavorite;
        if (isFavorite) holder.watchlistId = Integer.parseInt(favorite.watchlistId);
    }
}
