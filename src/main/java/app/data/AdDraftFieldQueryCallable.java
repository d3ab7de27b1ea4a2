package app.data;

import android.database.Cursor;

import app.data.addraft.AdDraftField;
import a.a.b.a.c_2;
import b.v.RoomSQLiteQuery;
import b.v.b.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Builds one AdDraftField per row of a by-draft query.
 */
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
            int columnIndexOrThrow = c_2.a(cursorQuery, "id");
            int columnIndexOrThrow2 = c_2.a(cursorQuery, "ad_draft_id");
            int columnIndexOrThrow3 = c_2.a(cursorQuery, "field_id");
            int columnIndexOrThrow4 = c_2.a(cursorQuery, "value");
            int columnIndexOrThrow5 = c_2.a(cursorQuery, "value_name");
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // Arguments go in the order id, draft id, field id, value, value name, matching
                // the insert columns.
                arrayList.add(new AdDraftField(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.getString(columnIndexOrThrow2), cursorQuery.getString(columnIndexOrThrow3), cursorQuery.getString(columnIndexOrThrow4), cursorQuery.getString(columnIndexOrThrow5)));
            }
            return arrayList;
        } finally {
            // The cursor is closed even if a row read throws.
            cursorQuery.close();
        }
    }

    @Override
    public void finalize() {
        // The acquired query is released only when this callable is collected, so it stays bound
        // across calls.
        statement.release();
    }
}
