/*
 * Binds an AdDraftField to an INSERT of all five ad_draft_field columns. Placeholder numbers
 * follow the column order in the statement, so reordering either side puts values in the wrong
 * columns.
 */
package app.data;

import app.data.addraft.AdDraftField;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class AdDraftFieldInsertionAdapter extends EntityInsertionAdapter {
    public AdDraftFieldInsertionAdapter(AdDraftFieldDaoImpl adDraftFieldDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) stores a row id of 0 as NULL, which lets SQLite pick the id when `id` is an
        // INTEGER PRIMARY KEY; a row id of 7 is stored as 7. OR ABORT makes a duplicate id throw
        // instead of overwriting.
        return "INSERT OR ABORT INTO `ad_draft_field` (`id`,`ad_draft_id`,`field_id`,`value`,`value_name`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        AdDraftField adDraftField = (AdDraftField) obj;
        supportSQLiteStatement.bindLong(1, adDraftField.getRowId());
        // Each nullable string binds NULL explicitly instead of passing null to bindString.
        if (adDraftField.getAdDraftId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, adDraftField.getAdDraftId());
        }
        String str = adDraftField.fieldId;
        if (str == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str);
        }
        String str2 = adDraftField.value;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str2);
        }
        String str3 = adDraftField.valueName;
        if (str3 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, str3);
        }
    }
}
