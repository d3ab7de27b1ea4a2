/*
 * Binds an AdDraftImage to an INSERT of the four ad_draft_image columns, with placeholder numbers
 * in the statement's column order.
 */
package app.data;

import app.data.addraft.AdDraftImage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class AdDraftImageInsertionAdapter extends EntityInsertionAdapter {
    public AdDraftImageInsertionAdapter(AdDraftImageDaoImpl adDraftImageDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) stores a row id of 0 as NULL, so SQLite can pick the id when `id` is an
        // INTEGER PRIMARY KEY. OR ABORT makes a duplicate id throw.
        return "INSERT OR ABORT INTO `ad_draft_image` (`id`,`ad_draft_id`,`uri`,`position`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        AdDraftImage adDraftImage = (AdDraftImage) obj;
        supportSQLiteStatement.bindLong(1, adDraftImage.getRowId());
        if (adDraftImage.getAdDraftId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, adDraftImage.getAdDraftId());
        }
        String str = adDraftImage.uri;
        if (str == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str);
        }
        // The int position is widened to long for binding; position 3 is stored as 3 and read back
        // with getInt.
        supportSQLiteStatement.bindLong(4, (long) adDraftImage.getPosition());
    }
}
