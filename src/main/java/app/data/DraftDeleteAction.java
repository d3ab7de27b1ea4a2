/*
 * An RxJava Action whose run deletes one draft synchronously on the calling thread. It works
 * directly on the generated DAO's database and deletion adapter instead of calling a DAO method.
 * The order is: begin the transaction, acquire the adapter's shared statement, bind the draft,
 * execute, mark success, and end the transaction in finally.
 */
package app.data;

import app.data.addraft.AdDraft;
import b.v.EntityDeletionOrUpdateAdapter;
import b.x.a.a.FrameworkSQLiteStatement;

import io.reactivex.functions.Action;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes the draft's ad_draft row inside a transaction. Its field and image rows are not touched
 * here.
 */
public final class DraftDeleteAction implements Action {
    public final DraftRepository repository;
    public final AdDraftWithImagesAndFields draft;

    public DraftDeleteAction(DraftRepository draftRepository, AdDraftWithImagesAndFields adDraftWithImagesAndFields) {
        this.repository = draftRepository;
        this.draft = adDraftWithImagesAndFields;
    }

    @Override
    public final void run() {
        Contract adDraftDao = repository.adDraftDao;
        AdDraft adDraft = draft.adDraft;
        // The repository's dao must be an AdDraftDaoImpl, or this cast throws ClassCastException.
        AdDraftDaoImpl daoImpl = (AdDraftDaoImpl) adDraftDao;
        // Room throws IllegalStateException here when this runs inside a coroutine withTransaction
        // block, before any transaction begins.
        daoImpl.database.assertNotSuspendingTransaction();
        daoImpl.database.beginTransaction();
        try {
            // Deletes the draft row through the shared delete statement, releasing the statement afterwards
            EntityDeletionOrUpdateAdapter<AdDraft> deletionAdapter = daoImpl.adDraftDeletionAdapter;
            // On the bind and execute failure paths, the statement is released before the
            // exception is rethrown.
            SupportSQLiteStatement statement = deletionAdapter.acquire();
            try {
                deletionAdapter.bind(statement, adDraft);
            } catch (Throwable e) {
                deletionAdapter.release(statement);
                throw e;
            }
            // The acquired statement must be a FrameworkSQLiteStatement, or this cast throws.
            FrameworkSQLiteStatement frameworkStatement = (FrameworkSQLiteStatement) statement;
            try {
                // The returned count of deleted rows is ignored, so a draft whose row is already
                // gone completes without error.
                frameworkStatement.executeUpdateDelete();
            } catch (Throwable e) {
                deletionAdapter.release(statement);
                throw e;
            }
            if (frameworkStatement == deletionAdapter.c) {
                deletionAdapter.a.set(false);
            }
            // This is only reached when the delete did not throw. Otherwise endTransaction ends
            // the transaction without committing.
            daoImpl.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if the transaction was marked successful; it also runs
            // when acquire or either cast throws, and then rolls the transaction back.
            daoImpl.database.endTransaction();
        }
    }
}
