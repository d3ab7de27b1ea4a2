package app.data;

import io.reactivex.functions.Action;

public final class RemoveFavoriteAction implements Action {

    public final String itemId;

    public final FavoriteRepository repository;

    @Override public final void run() {
        final FavoriteDao favoriteDao = this.repository.favoriteDao;
        String id = this.itemId;
        final FavoriteDaoImpl daoImpl = (FavoriteDaoImpl) favoriteDao;
        daoImpl.database.b();
        final b.x.a.f_2 statement = daoImpl.deleteByIdStatement.a();
        if (id == null) {
            statement.a(1);
        } else {
            statement.a(1, id);
        }
        daoImpl.database.c();
        b.x.a.a.g_2 sqliteStatement = (b.x.a.a.g_2) statement;
        try {
            sqliteStatement.a();
            daoImpl.database.m();
        } catch (Throwable error) {
            daoImpl.database.e();
            daoImpl.deleteByIdStatement.a(statement);
            throw error;
        }
        daoImpl.database.e();
        if (sqliteStatement == daoImpl.deleteByIdStatement.c) {
            daoImpl.deleteByIdStatement.a.set(false);
        }
    }

    public RemoveFavoriteAction(final FavoriteRepository repository, final String itemId) {
        super();
        this.repository = repository;
        this.itemId = itemId;
    }
}
