package app.data;

import app.ad.Favorite;

public class FavoriteInsertAdapter extends b.v.d_2 {
    
    @Override public void a(b.x.a.f_2 statement, Object t) {
        final Favorite favorite = (Favorite) t;
        if (favorite.getId() == null) {
            statement.a(1);
        } else {
            statement.a(1, favorite.getId());
        }
        if (favorite.getWatchlistId() == null) {
            statement.a(2);
        } else {
            statement.a(2, favorite.getWatchlistId());
        }
    }

    @Override public String c() {
        return "INSERT OR ABORT INTO `favorites` (`id`,`watchlistId`) VALUES (?,?)";
    }

    public FavoriteInsertAdapter(final FavoriteDaoImpl daoImpl, final b.v.s database) {
        super(database);
    }
}
