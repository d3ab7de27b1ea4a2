/*
 * Inserts one favorite inside a transaction. It returns null, a value that
 * Completable.fromCallable ignores.
 */
package app.data;

import app.ad.Favorite;

import java.util.concurrent.Callable;

public class FavoriteInsertCallable implements Callable<Void> {

    public final Favorite favorite;

    public final FavoriteDaoImpl daoImpl;
    
    @Override public Void call() {
        this.daoImpl.database.beginTransaction();
        try {
            this.daoImpl.insertionAdapter.insert(this.favorite);
            this.daoImpl.database.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful never ran, ending the transaction rolls the insert back,
            // so a failed insert leaves no row.
            this.daoImpl.database.endTransaction();
        }
        return null;
    }

    public FavoriteInsertCallable(final FavoriteDaoImpl daoImpl, final Favorite favorite) {
        this.daoImpl = daoImpl;
        this.favorite = favorite;
    }
}
