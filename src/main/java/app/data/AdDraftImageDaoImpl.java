/*
 * Data access for ad_draft_image rows. insertImages defers a batch insert inside one transaction
 * until subscription. getImagesByDraftId returns a Single of every image row whose ad_draft_id
 * matches. Both work through callables that read the public database and insertion adapter fields.
 */
package app.data;

import app.data.addraft.AdDraftImage;
import b.v.RxRoom;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class AdDraftImageDaoImpl implements AdDraftImageDao {
    public final EntityInsertionAdapter<AdDraftImage> adDraftImageInsertionAdapter;
    public final RoomDatabase database;

    public AdDraftImageDaoImpl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        adDraftImageInsertionAdapter = new AdDraftImageInsertionAdapter(this, roomDatabase);
        new AdDraftImageDeletionAdapter(this, roomDatabase);
    }

    public Completable insertImages(List<AdDraftImage> list) {
        return Completable.fromCallable(new AdDraftImageInsertCallable(this, list));
    }

    public Single<List<AdDraftImage>> getImagesByDraftId(String str) {
        // One :adDraftId placeholder, so the statement is acquired for one argument. The id is
        // bound before the callable is built.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * from ad_draft_image where ad_draft_id = :adDraftId", 1);
        // A null id binds NULL, and ad_draft_id = NULL matches no row, so the Single yields an
        // empty list.
        if (str == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, str);
        }
        return RxRoom.createSingle(new AdDraftImageQueryCallable(AdDraftImageDaoImpl.this, roomSQLiteQueryAcquire));
    }
}
