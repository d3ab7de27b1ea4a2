/*
 * Inserts a list of AdDraftImage rows in one transaction each time call runs.
 */
package app.data;

import java.util.List;
import java.util.concurrent.Callable;

public class AdDraftImageInsertCallable implements Callable<Void> {

    public final AdDraftImageDaoImpl dao;
    public final List images;


    public AdDraftImageInsertCallable(AdDraftImageDaoImpl dao, List images) {
        this.dao = dao;
        this.images = images;
    }

    @Override
    public Void call() {
        // If any insert throws, endTransaction runs without the success mark and rolls back every
        // row of the list. The null return satisfies Callable<Void>.
        dao.database.beginTransaction();
        try {
            dao.adDraftImageInsertionAdapter.insert(images);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return null;
    }
}
