/*
 * Receives the user's watchlist fetched by FavoriteManager.loadFavorites. A successful reply first
 * clears every local favorite in the background, and then FavoritesSyncObserver inserts the
 * fetched entries. The ad passed in travels along so the observer can set its watchlist id.
 * Unsuccessful replies and failures are only logged.
 */
package app.favorites;

import app.ad.Ad;




import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FavoritesFetchCallback implements Callback {
    public final FavoriteManager manager;
    public final Ad ad;

    public FavoritesFetchCallback(FavoriteManager manager, Ad ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        } else if (response.isSuccessful()) {
            // The clear must finish before any insert, or stale entries would survive. The
            // observer's onComplete, delivered on the main thread, starts the inserts.
            manager.favoriteRepository.removeAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FavoritesSyncObserver(this, response));
        } else {
            Timber.w("Failed to get favorites");
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (t == null) {
            Intrinsics.checkNotNullParameter(t, "t");
            throw null;
        }
        Timber.e(t);
    }
}
