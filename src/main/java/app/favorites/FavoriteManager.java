/*
 * Drives the favorite toggle for an ad. toggleFavorite picks a remove or an add request from the
 * ad's liked flag and hands the reply to FavoriteRemoveCallback or FavoriteAddCallback, which
 * update the ad and the listener. After a successful add, loadFavorites fetches the watchlist, and
 * FavoritesFetchCallback clears the local FavoriteRepository and refills it. The callbacks share
 * all three fields and use the context for their toasts.
 */
package app.favorites;

import android.content.Context;
import android.widget.Toast;

import app.data.FavoriteRepository;

import app.ad.Ad;

import app.api.ApiService;

import com.ding.galvalin.R;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class FavoriteManager {

    public final FavoriteRepository favoriteRepository;
    public final ApiService listingService;
    public final Context context;

    public FavoriteManager(FavoriteRepository favoriteRepository, ApiService listingService,
                           Context context) {
        if (favoriteRepository == null) {
            Intrinsics.checkNotNullParameter(favoriteRepository, "favoriteRepository");
            throw null;
        } else if (listingService == null) {
            Intrinsics.checkNotNullParameter(listingService, "listingService");
            throw null;
        } else if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        this.favoriteRepository = favoriteRepository;
        this.listingService = listingService;
        this.context = context;
    }

    /**
     * The ad may be null. It only serves to receive its watchlist id if it appears in the fetched
     * list.
     */
    public final void loadFavorites(String userId, Ad ad) {
        if (userId == null) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            throw null;
        } else {
            listingService.getWatchlist(userId).enqueue(new FavoritesFetchCallback(this, ad));
        }
    }

    /**
     * Requires a non-null ad and listener. A null or empty userId only shows the login toast and
     * sends nothing.
     */
    public final void toggleFavorite(String userId, Ad ad, FavoriteListener listener) {
        if (ad == null) {
            Intrinsics.checkNotNullParameter(ad, "ad");
            throw null;
        }
        else if (listener == null) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            throw null;
        }
        try {
            if (!(userId == null || userId.length() <= 0)) {
                try {
                    // Removal is keyed by the ad's watchlistId, which FavoritesSyncObserver fills
                    // in, not by the user. With liked false and id 42, the call is
                    // addToWatchlist(userId, "42") instead.
                    if (ad.liked) {
                        // Passing true makes the callback show a connection error toast when the
                        // removal does not succeed.
                        listingService.deleteWatchlistItem("" +
                                String.valueOf(ad.watchlistId)).enqueue(new FavoriteRemoveCallback(this, listener, ad, true));
                    } else {
                        listingService.addToWatchlist(userId, String.valueOf(ad.id)).enqueue(new FavoriteAddCallback(this, listener, ad, userId));
                    }
                } catch (Exception e) {
                    Timber.e(e);
                    app.core.AppHelper.showToast(context, context.getString(R.string.err_somethingwentwrong));
                }
            } else {
                Toast.makeText(context, context.getString(R.string.err_loginfirst), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
