package app.data;

import app.ad.Favorite;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteRepository {

    public final FavoriteDao favoriteDao;

    public final d.b.i_2<Favorite> find(final String id) {
        if (id == null) {
            Intrinsics.checkNotNullParameter(id, "id");
            throw null;
        } else {
            final d.b.i_2<Favorite> it = ((FavoriteDaoImpl) this.favoriteDao).findById(id).b(d.b.g.b_2.a()).a(d.b.a.a.b_2.a());
            Intrinsics.checkNotNullExpressionValue(it, "favoriteDAO.find(id)\n   \u2026dSchedulers.mainThread())");
            return it;
        }
    }

    public final d.b.b_2 remove(final String itemId) {
        if (itemId == null) {
            Intrinsics.checkNotNullParameter(itemId, "itemId");
            throw null;
        } else {
            final d.b.b_2 fromAction = d.b.b_2.a(new RemoveFavoriteAction(this, itemId));
            Intrinsics.checkNotNullExpressionValue(fromAction, "Completable.fromAction {\u2026oriteDAO.remove(itemId) }");
            return fromAction;
        }
    }

    public final d.b.b_2 removeAll() {
        final d.b.b_2 fromAction = d.b.b_2.a(new RemoveAllFavoritesAction(this));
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
