/*
 * Deletes one ad_draft_field row by its numeric row id, taken from getRowId and bound as the only
 * argument.
 */
package app.data;

import app.data.addraft.AdDraftField;
import b.v.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class AdDraftFieldDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public AdDraftFieldDeletionAdapter(AdDraftFieldDaoImpl adDraftFieldDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `ad_draft_field` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The row id is a primitive long, so unlike the string id of ad_draft it needs no null
        // branch.
        supportSQLiteStatement.bindLong(1, ((AdDraftField) obj).getRowId());
    }
}
