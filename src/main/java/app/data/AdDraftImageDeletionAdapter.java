/*
 * Deletes one ad_draft_image row by its numeric row id, taken from getRowId and bound as the only
 * argument.
 */
package app.data;

import app.data.addraft.AdDraftImage;
import b.v.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class AdDraftImageDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public AdDraftImageDeletionAdapter(AdDraftImageDaoImpl adDraftImageDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `ad_draft_image` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The row id is a primitive long, so there is no null branch here.
        supportSQLiteStatement.bindLong(1, ((AdDraftImage) obj).getRowId());
    }
}
