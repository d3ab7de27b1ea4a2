/*
 * Inserts or replaces one AdDraft inside a transaction each time call runs.
 */
package app.data;

import app.data.addraft.AdDraft;

import java.util.concurrent.Callable;

public class AdDraftInsertCallable implements Callable<Void> {

    public final AdDraft draft;
    public final AdDraftDaoImpl dao;


    public AdDraftInsertCallable(AdDraftDaoImpl dao, AdDraft draft) {
        this.dao = dao;
        this.draft = draft;
    }

    @Override
    public Void call() {
        // The success mark is set only after the insert returns. If the insert throws,
        // endTransaction rolls back and the exception propagates to the Completable.
        dao.database.beginTransaction();
        try {
            dao.adDraftInsertionAdapter.insert(draft);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return null;
    }
}
