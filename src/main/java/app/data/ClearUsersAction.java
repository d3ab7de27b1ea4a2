/*
 * Rx action that empties the users table. It takes the DAO's delete-all statement and runs it
 * inside its own transaction, which is ended on both the success and the failure path.
 * UserRepository.clear wraps it in a Completable, so nothing runs until subscription.
 */
package app.data;

import b.x.a.a.FrameworkSQLiteStatement;
import io.reactivex.functions.Action;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ClearUsersAction implements Action {

    public final UserRepository repository;

    @Override public final void run() {
        final UserDaoImpl daoImpl = (UserDaoImpl) this.repository.userDao;
        // Checked before the transaction opens, so a call made inside a suspending transaction
        // fails before any write.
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

    public ClearUsersAction(final UserRepository repository) {
        super();
        this.repository = repository;
    }
}
