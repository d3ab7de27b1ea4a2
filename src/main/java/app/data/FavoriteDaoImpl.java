package app.data;

import app.ad.Favorite;

import io.reactivex.Completable;
import io.reactivex.Observable;

public final class FavoriteDaoImpl implements FavoriteDao {

    public final b.v.d_2<Favorite> insertionAdapter;

    public final b.v.C deleteAllStatement;

    public final b.v.C deleteByIdStatement;


    public final b.v.s database;

    public Completable insert(final Favorite favorite) {
        return Completable.fromCallable(new FavoriteInsertCallable(this, favorite));
    }

    public Observable<Favorite> findById(final String id) {
        final b.v.u statement = b.v.u.a("SELECT * from favorites WHERE id = :id", 1);
        if (id == null) {
            statement.a(1);
        } else {
            statement.a(1, id);
        }
        return b.v.A.a(this.database, false, new String[] {"favorites"}, new FavoriteFindCallable(this, statement));
    }

    public FavoriteDaoImpl(final b.v.s database) {
        super();
        this.database = database;
        this.insertionAdapter = new FavoriteInsertAdapter(this, database);
        this.deleteAllStatement = new FavoriteDeleteAllQuery(this, database);
        this.deleteByIdStatement = new FavoriteDeleteQuery(this, database);
    }
}
