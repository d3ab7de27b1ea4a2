/*
 * Inserts a list of AdDraftField rows in one transaction each time call runs.
 */
package app.data;

import java.util.List;
import java.util.concurrent.Callable;

public class AdDraftFieldInsertCallable implements Callable<Void> {

    public final AdDraftFieldDaoImpl database;
    public final List fields;


    public AdDraftFieldInsertCallable(AdDraftFieldDaoImpl database, List fields) {
        this.database = database;
        this.fields = fields;
    }

    @Override
    public Void call() {
        // Ending without setTransactionSuccessful rolls the transaction back, so if any row fails
        // the whole list is discarded. The null return only satisfies Callable<Void>.
        database.database.beginTransaction();
        try {
            database.adDraftFieldInsertionAdapter.insert(fields);
            database.database.setTransactionSuccessful();
        } finally {
            database.database.endTransaction();
        }
        return null;
    }
}
