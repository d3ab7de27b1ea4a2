/*
 * Runs a prepared ad_draft_image query and turns each cursor row into an AdDraftImage, closing the
 * cursor in a finally block even when mapping throws.
 */
package app.data;

import android.database.Cursor;

import app.data.addraft.AdDraftImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class AdDraftImageQueryCallable implements Callable<List<AdDraftImage>> {

    public final AdDraftImageDaoImpl database;
    public final RoomSQLiteQuery statement;

    public AdDraftImageQueryCallable(AdDraftImageDaoImpl adDraftImageDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        database = adDraftImageDaoImpl;
        statement = roomSQLiteQuery;
    }

    @Override
    public List<AdDraftImage> call() {
        Cursor cursorQuery = DBUtil.query(database.database, statement, false);
        try {
            // Columns are looked up by name once, before the loop. A missing one throws
            // IllegalArgumentException before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "ad_draft_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "uri");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "position");
            // The list is presized to the row count; a query with no matches returns an empty
            // list.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // Arguments follow the order id, ad_draft_id, uri, position. position is read with
                // getInt, matching the int that the insertion adapter widens to long.
                arrayList.add(new AdDraftImage(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.getString(columnIndexOrThrow2), cursorQuery.getString(columnIndexOrThrow3), cursorQuery.getInt(columnIndexOrThrow4)));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
        }
    }

    @Override
    public void finalize() {
        // The pooled query is released only when this callable is garbage collected, so repeated
        // calls reuse the same bound statement.
        statement.release();
    }
}
