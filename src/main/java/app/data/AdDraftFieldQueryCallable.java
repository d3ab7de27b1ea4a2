/*
 * Runs a prepared ad_draft_field query and turns each cursor row into an AdDraftField, closing the
 * cursor before returning.
 */
package app.data;

import android.database.Cursor;

import app.data.addraft.AdDraftField;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class AdDraftFieldQueryCallable implements Callable<List<AdDraftField>> {

    public final AdDraftFieldDaoImpl database;
    public final RoomSQLiteQuery statement;

    public AdDraftFieldQueryCallable(AdDraftFieldDaoImpl adDraftFieldDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        database = adDraftFieldDaoImpl;
        statement = roomSQLiteQuery;
    }

    @Override
    public List<AdDraftField> call() {
        Cursor cursorQuery = DBUtil.query(database.database, statement, false);
        try {
            // Columns are found by name, so their order in the SELECT does not matter. A missing
            // column throws IllegalArgumentException before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "ad_draft_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "field_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "value");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "value_name");
            // The list is presized to the row count. No matching rows give an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // Arguments follow the order id, ad_draft_id, field_id, value, value_name. NULL
                // text columns come back as null strings.
                arrayList.add(new AdDraftField(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.getString(columnIndexOrThrow2), cursorQuery.getString(columnIndexOrThrow3), cursorQuery.getString(columnIndexOrThrow4), cursorQuery.getString(columnIndexOrThrow5)));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
        }
    }

    @Override
    public void finalize() {
        // The pooled query goes back to the pool only when this callable is garbage collected.
        // Until then the same bound statement serves every call.
        statement.release();
    }
}
