/*
 * Deletes one ad_draft row matched by its string id, bound into the single placeholder of the
 * DELETE statement.
 */
package app.data;

import app.data.addraft.AdDraft;
import b.v.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class AdDraftDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public AdDraftDeletionAdapter(AdDraftDaoImpl adDraftDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `ad_draft` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        String str = ((AdDraft) obj).draftId;
        // A null draftId binds NULL, and `id` = NULL is never true in SQL, so no row is deleted.
        if (str == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, str);
        }
    }
}
