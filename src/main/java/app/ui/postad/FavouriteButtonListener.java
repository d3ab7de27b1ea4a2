/*
 * Keeps an ad's liked flag and its heart button in step when a favourite is added or removed; the
 * presenter argument is accepted but not stored.
 */
package app.ui.postad;

import android.widget.ImageButton;

import app.ad.Ad;
import app.favorites.FavoriteListener;

import com.ding.galvalin.R;

public class FavouriteButtonListener implements FavoriteListener {
    public final ImageButton favouriteButton;

    public FavouriteButtonListener(AdFormCategoryPresenter adFormCategoryPresenter, Ad ad, ImageButton publishedFavouriteButtonView) {
        this.draft = ad;
        this.favouriteButton = publishedFavouriteButtonView;
    }

    @Override
    public void onFavoriteAdded() {
        // Sets the flag on the Ad object itself, so every holder of the same reference sees the
        // new value.
        draft.liked = true;
        favouriteButton.setImageResource(R.drawable.ic_heart_selected);
    }

    @Override
    public void onFavoriteRemoved() {
        draft.liked = false;
        favouriteButton.setImageResource(R.drawable.ic_heart_unselected);
    }

    public final Ad draft;
}
