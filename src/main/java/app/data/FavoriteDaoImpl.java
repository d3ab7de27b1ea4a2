package app.data;

import app.ad.Favorite;

public final class FavoriteDaoImpl implements FavoriteDao {

    public final b.v.d_2<Favorite> insertionAdapter;

    public final b.v.C deleteAllStatement;

    public final b.v.C deleteByIdStatement;


    public final b.v.s database;

    public d.b.b_2 insert(final Favorite favorite) {
        return d.b.b_2.a(new FavoriteInsertCallable(this, favorite));
    }

    public d.b.i_2<Favorite> findById(final String id) {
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
