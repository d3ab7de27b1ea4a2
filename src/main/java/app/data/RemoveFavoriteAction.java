/*
 * Deletes the favorite with one id. It binds the id into the DAO's delete-by-id statement, then
 * runs it in a transaction that rolls back and rethrows on failure. FavoriteRepository.remove
 * builds this action only after its null check, so the null branch below is not reached from
 * there.
 */
package app.data;

import b.x.a.a.FrameworkSQLiteStatement;
import io.reactivex.functions.Action;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RemoveFavoriteAction implements Action {

    public final String itemId;

    public final FavoriteRepository repository;

    @Override public final void run() {
        final FavoriteDao favoriteDao = this.repository.favoriteDao;
        String id = this.itemId;
        final FavoriteDaoImpl daoImpl = (FavoriteDaoImpl) favoriteDao;
        daoImpl.database.assertNotSuspendingTransaction();
        // The id is bound before the transaction starts; the statement has a single placeholder,
        // so position 1 is the id.
        final SupportSQLiteStatement statement = daoImpl.deleteByIdStatement.acquire();
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        daoImpl.database.beginTransaction();
        FrameworkSQLiteStatement sqliteStatement = (FrameworkSQLiteStatement) statement;
        try {
            // Deleting an id with no matching row is not an error: zero rows change and the action
            // completes normally.
            sqliteStatement.executeUpdateDelete();
            daoImpl.database.setTransactionSuccessful();
        } catch (Throwable error) {
            daoImpl.database.endTransaction();
            daoImpl.deleteByIdStatement.release(statement);
            throw error;
        }
        daoImpl.database.endTransaction();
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
