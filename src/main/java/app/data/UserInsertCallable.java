/*
 * Writes one user in its own transaction through the insert adapter and returns null, a value
 * Completable.fromCallable ignores. An adapter failure rolls the write back and propagates as an
 * error.
 */
package app.data;

import app.ad.User;

import java.util.concurrent.Callable;

public class UserInsertCallable implements Callable<Void> {

    public final User user;

    public final UserDaoImpl daoImpl;
    
    @Override public Void call() {
        this.daoImpl.database.beginTransaction();
        try {
            this.daoImpl.insertionAdapter.insert(this.user);
            this.daoImpl.database.setTransactionSuccessful();
        } finally {
            this.daoImpl.database.endTransaction();
        }
        return null;
    }

    public UserInsertCallable(final UserDaoImpl daoImpl, final User user) {
        this.daoImpl = daoImpl;
        this.user = user;
    }
}
