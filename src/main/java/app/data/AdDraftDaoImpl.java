/*
 * Data access for the ad_draft table. insert wraps an AdDraftInsertCallable in a Completable that
 * writes nothing until subscribed. getAllDrafts wraps an AdDraftQueryCallable over a pooled query
 * in a Single from RxRoom.createSingle. Both callables reach the database and the adapters through
 * the fields this constructor sets.
 */
package app.data;

import app.data.addraft.AdDraft;
import b.v.EntityDeletionOrUpdateAdapter;
import b.v.RxRoom;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Holds the database and the adapters built against it. The callables and DraftDeleteAction use
 * these public fields directly.
 */
public final class AdDraftDaoImpl implements Contract {
    public final EntityInsertionAdapter<AdDraft> adDraftInsertionAdapter;
    public final EntityDeletionOrUpdateAdapter<AdDraft> adDraftDeletionAdapter;
    public final RoomDatabase database;

    public AdDraftDaoImpl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        adDraftInsertionAdapter = new AdDraftInsertionAdapter(this, roomDatabase);
        adDraftDeletionAdapter = new AdDraftDeletionAdapter(this, roomDatabase);
    }

    public Completable insert(AdDraft adDraft) {
        return Completable.fromCallable(new AdDraftInsertCallable(this, adDraft));
    }

    public Single<List<AdDraft>> getAllDrafts() {
        // The query has no placeholders, hence the argument count 0. There is no ORDER BY, so rows
        // come in whatever order SQLite returns them.
        return RxRoom.createSingle(new AdDraftQueryCallable(AdDraftDaoImpl.this, RoomSQLiteQuery.acquire("SELECT * from ad_draft", 0)));
    }
}
