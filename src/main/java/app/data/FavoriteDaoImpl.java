/*
 * Favorites data access. It keeps the database and three statements built once in the constructor,
 * and turns inserts and lookups into Rx sources that touch the database only when subscribed.
 * Deletes run through RemoveFavoriteAction and RemoveAllFavoritesAction, which use the two delete
 * statements held here.
 */
package app.data;

import app.ad.Favorite;

import io.reactivex.Completable;
import io.reactivex.Observable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

public final class FavoriteDaoImpl implements FavoriteDao {

    public final EntityInsertionAdapter<Favorite> insertionAdapter;

    public final b.v.C deleteAllStatement;

    public final b.v.C deleteByIdStatement;


    public final b.v.s database;

    public Completable insert(final Favorite favorite) {
        return Completable.fromCallable(new FavoriteInsertCallable(this, favorite));
    }

    /**
     * The query re-runs whenever Room reports a change to the favorites table, so subscribers see
     * later inserts and deletes.
     */
    public Observable<Favorite> findById(final String id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from favorites WHERE id = :id", 1);
        // A null id binds SQL NULL, and id = NULL matches no row.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        return RxRoom.createObservable(this.database, new String[] {"favorites"}, new FavoriteFindCallable(this, statement));
    }

    public FavoriteDaoImpl(final b.v.s database) {
        super();
        this.database = database;
        this.insertionAdapter = new FavoriteInsertAdapter(this, database);
        this.deleteAllStatement = new FavoriteDeleteAllQuery(this, database);
        this.deleteByIdStatement = new FavoriteDeleteQuery(this, database);
    }
}
