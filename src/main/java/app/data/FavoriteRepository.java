/*
 * Front for favorite storage that hands out Rx sources. Lookups subscribe on the io scheduler and
 * deliver on the Android main thread. Removals are deferred Completables that run the delete
 * actions only when subscribed. Null arguments fail immediately through the Kotlin parameter
 * checks, not at subscription.
 */
package app.data;

import app.ad.Favorite;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class FavoriteRepository {

    public final FavoriteDao favoriteDao;

    public final Observable<Favorite> find(final String id) {
        if (id == null) {
            Intrinsics.checkNotNullParameter(id, "id");
            throw null;
        } else {
            // The DAO is cast to FavoriteDaoImpl, so any other FavoriteDao implementation fails
            // here with ClassCastException.
            final Observable<Favorite> it = ((FavoriteDaoImpl) this.favoriteDao).findById(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkNotNullExpressionValue(it, "favoriteDAO.find(id)\n   \u2026dSchedulers.mainThread())");
            return it;
        }
    }

    public final Completable remove(final String itemId) {
        if (itemId == null) {
            Intrinsics.checkNotNullParameter(itemId, "itemId");
            throw null;
        } else {
            // Nothing is deleted until the Completable is subscribed. No scheduler is applied, so
            // the delete runs on the subscribing thread unless the caller adds subscribeOn.
            final Completable fromAction = Completable.fromAction(new RemoveFavoriteAction(this, itemId));
            Intrinsics.checkNotNullExpressionValue(fromAction, "Completable.fromAction {\u2026oriteDAO.remove(itemId) }");
            return fromAction;
        }
    }

    public final Completable removeAll() {
        // Same deferred, unscheduled pattern as remove, applied to the whole table.
        final Completable fromAction = Completable.fromAction(new RemoveAllFavoritesAction(this));
        Intrinsics.checkNotNullExpressionValue(fromAction, "Completable.fromAction { favoriteDAO.removeAll() }");
        return fromAction;
    }
    
    public FavoriteRepository(final FavoriteDao favoriteDAO) {
        super();
        if (favoriteDAO == null) {
            Intrinsics.checkNotNullParameter(favoriteDAO, "favoriteDAO");
            throw null;
        } else {
            this.favoriteDao = favoriteDAO;
        }
    }
}
