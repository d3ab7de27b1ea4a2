/*
 * Refills the local favorites once FavoritesFetchCallback has cleared them, reading the same HTTP
 * reply. Only onComplete does any work, so a failed clear inserts nothing.
 */
package app.favorites;

import app.ad.Ad;

import app.ad.Favorite;

import app.data.FavoriteDaoImpl;

import app.data.FavoriteRepository;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public final class FavoritesSyncObserver implements CompletableObserver {

    public final FavoritesFetchCallback owner;
    public final Response response;

    public FavoritesSyncObserver(FavoritesFetchCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (d == null) {
            Intrinsics.checkNotNullParameter(d, "d");
            throw null;
        }
    }

    @Override
    public void onComplete() {
        // The raw body is cast to a list of lists, and a body of any other shape fails that cast.
        Object entries = response.body();
        if (entries != null) {
            // each entry pairs the ad with its watchlist record
            for (List entry: (List<List>) entries) {
                // Entries with fewer than two elements, or with a null watchlist value, are
                // skipped.
                if (entry.size() > 1) {
                    Ad ad = (Ad) entry.get(0);
                    Integer watchlistValue = ((Ad) entry.get(1)).watchlist;
                    if (watchlistValue != null) {
                        int watchlist = watchlistValue;
                        FavoriteRepository repository = owner.manager.favoriteRepository;
                        // For example, item 7 with watchlist 55 becomes Favorite("7", "55"). Each
                        // insert is its own io subscription, with its errors logged.
                        Favorite favorite = new Favorite("" + String.valueOf(ad.itemId), String.valueOf(watchlist));
                        ((FavoriteDaoImpl) repository.favoriteDao).insert(favorite).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(EmptyAction.INSTANCE, ErrorLogger.INSTANCE);
                        Ad responseAd = owner.ad;
                        // Copying the id lets a later toggleFavorite delete this ad's watchlist
                        // entry. A matching ad with item 7 gets watchlistId 55.
                        if (responseAd != null && responseAd.itemId == ad.itemId) {
                            responseAd.watchlistId = watchlist;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.checkNotNullParameter(e, "e");
            throw null;
        }
    }
}
