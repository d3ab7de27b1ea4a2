/*
 * Binds a Favorite's id and watchlistId to the two placeholders of an INSERT OR ABORT. On a
 * constraint conflict the insert is aborted with an error instead of replacing the existing row.
 */
package app.data;

import app.ad.Favorite;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public class FavoriteInsertAdapter extends EntityInsertionAdapter {
    
    @Override public void bind(SupportSQLiteStatement statement, Object t) {
        final Favorite favorite = (Favorite) t;
        // Each null field binds SQL NULL at its position instead of failing.
        if (favorite.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, favorite.getId());
        }
        if (favorite.getWatchlistId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, favorite.getWatchlistId());
        }
    }

    @Override public String createQuery() {
        return "INSERT OR ABORT INTO `favorites` (`id`,`watchlistId`) VALUES (?,?)";
    }

    public FavoriteInsertAdapter(final FavoriteDaoImpl daoImpl, final b.v.s database) {
        super(database);
    }
}
