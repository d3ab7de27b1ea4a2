/*
 * Deletes every favorite using the DAO's delete-all statement inside its own transaction.
 * FavoriteRepository.removeAll wraps it, so the work waits for subscription. On failure the
 * transaction ends unmarked, the delete rolls back and the error is rethrown.
 */
package app.data;

import b.x.a.a.FrameworkSQLiteStatement;
import io.reactivex.functions.Action;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RemoveAllFavoritesAction implements Action {

    public final FavoriteRepository repository;

    @Override
    public final void run() {
        // The cast ties this action to FavoriteDaoImpl; another FavoriteDao implementation fails
        // with ClassCastException.
        final FavoriteDaoImpl daoImpl = (FavoriteDaoImpl) this.repository.favoriteDao;
        daoImpl.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = daoImpl.deleteAllStatement.acquire();
        daoImpl.database.beginTransaction();
        FrameworkSQLiteStatement sqliteStatement = (FrameworkSQLiteStatement) statement;
        try {
            sqliteStatement.executeUpdateDelete();
            daoImpl.database.setTransactionSuccessful();
        } catch (Throwable error) {
            daoImpl.database.endTransaction();
            daoImpl.deleteAllStatement.release(statement);
            throw error;
        }
        daoImpl.database.endTransaction();
        if (sqliteStatement == daoImpl.deleteAllStatement.c) {
            daoImpl.deleteAllStatement.a.set(false);
        }
    }

    public RemoveAllFavoritesAction(final FavoriteRepository repository) {
        super();
        this.repository = repository;
    }
}
