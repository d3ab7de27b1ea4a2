package app.data;

import io.reactivex.functions.Action;

public final class RemoveAllFavoritesAction implements Action {

    public final FavoriteRepository repository;

    @Override
    public final void run() {
        final FavoriteDaoImpl daoImpl = (FavoriteDaoImpl) this.repository.favoriteDao;
        daoImpl.database.b();
        final b.x.a.f_2 statement = daoImpl.deleteAllStatement.a();
        daoImpl.database.c();
        b.x.a.a.g_2 sqliteStatement = (b.x.a.a.g_2) statement;
        try {
            sqliteStatement.a();
            daoImpl.database.m();
        } catch (Throwable error) {
            daoImpl.database.e();
            daoImpl.deleteAllStatement.a(statement);
            throw error;
        }
        daoImpl.database.e();
        if (sqliteStatement == daoImpl.deleteAllStatement.c) {
            daoImpl.deleteAllStatement.a.set(false);
        }
    }

    public RemoveAllFavoritesAction(final FavoriteRepository repository) {
        super();
        this.repository = repository;
    }
}
