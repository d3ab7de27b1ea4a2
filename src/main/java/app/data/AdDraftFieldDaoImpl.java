/*
 * Data access for ad_draft_field rows. insertFields defers a batch insert inside one transaction
 * until subscription. getFieldsByDraftId returns a Single that reads every field row whose
 * ad_draft_id matches. Both work through callables that use the public database and insertion
 * adapter fields.
 */
package app.data;

import app.data.addraft.AdDraftField;
import b.v.RxRoom;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class AdDraftFieldDaoImpl implements AdDraftFieldDao {
    public final EntityInsertionAdapter<AdDraftField> adDraftFieldInsertionAdapter;
    public final RoomDatabase database;

    public AdDraftFieldDaoImpl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        adDraftFieldInsertionAdapter = new AdDraftFieldInsertionAdapter(this, roomDatabase);
        new AdDraftFieldDeletionAdapter(this, roomDatabase);
    }

    public Completable insertFields(List<AdDraftField> list) {
        return Completable.fromCallable(new AdDraftFieldInsertCallable(this, list));
    }

    public Single<List<AdDraftField>> getFieldsByDraftId(String str) {
        // The statement is sized for one argument to match its single :adDraftId placeholder. The
        // id is bound here, before the callable is built, so each run of the Single uses it.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * from ad_draft_field where ad_draft_id = :adDraftId", 1);
        // A null id binds NULL, and ad_draft_id = NULL matches no row, so the Single yields an
        // empty list.
        if (str == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, str);
        }
        return RxRoom.createSingle(new AdDraftFieldQueryCallable(AdDraftFieldDaoImpl.this, roomSQLiteQueryAcquire));
    }
}
