/*
 * Reads every row of a prepared ad_draft query into AdDraft objects. Column positions are resolved
 * by name once, before the loop. Each row is then read field by field, with NULL checks for the
 * boxed numeric columns. The cursor is closed in a finally block whether mapping succeeds or
 * throws.
 */
package app.data;

import android.database.Cursor;

import app.data.addraft.AdDraft;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class AdDraftQueryCallable implements Callable<List<AdDraft>> {

    public final AdDraftDaoImpl database;
    public final RoomSQLiteQuery statement;

    public AdDraftQueryCallable(AdDraftDaoImpl adDraftDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        database = adDraftDaoImpl;
        statement = roomSQLiteQuery;
    }

    @Override
    public List<AdDraft> call() {
        Boolean valueOf;
        Integer valueOf2;
        Cursor cursorQuery = DBUtil.query(database.database, statement, false);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if any of these fourteen names
            // is absent from the result, before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "description");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "price");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "currency");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "region_id");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "region_name");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "category_id");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "category_name");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "contact_name");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "email");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "phone");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "prefer_phone");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "ad_type");
            // Presized to the row count; an empty table yields an empty list.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                String string = cursorQuery.getString(columnIndexOrThrow);
                String string2 = cursorQuery.getString(columnIndexOrThrow2);
                String string3 = cursorQuery.getString(columnIndexOrThrow3);
                // getLong on a NULL column would give 0, so isNull is checked first to keep a
                // missing price as null instead of a price of 0.
                Long lValueOf = cursorQuery.isNull(columnIndexOrThrow4) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow4));
                String string4 = cursorQuery.getString(columnIndexOrThrow5);
                String string5 = cursorQuery.getString(columnIndexOrThrow6);
                String string6 = cursorQuery.getString(columnIndexOrThrow7);
                // The same NULL check applies to categoryId: NULL gives null, while a stored 5
                // gives Integer 5.
                if (cursorQuery.isNull(columnIndexOrThrow8)) {
                    valueOf2 = null;
                } else {
                    valueOf2 = Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow8));
                }
                String string7 = cursorQuery.getString(columnIndexOrThrow9);
                String string8 = cursorQuery.getString(columnIndexOrThrow10);
                String string9 = cursorQuery.getString(columnIndexOrThrow11);
                String string10 = cursorQuery.getString(columnIndexOrThrow12);
                // prefer_phone holds an integer. Any nonzero value, such as 1 or 2, maps to true,
                // and 0 maps to false.
                if (cursorQuery.getInt(columnIndexOrThrow13) != 0) {
                    valueOf = true;
                } else {
                    valueOf = false;
                }
                // Arguments follow the constructor order: id, title, description, price, currency,
                // region id and name, category id and name, contact name, email, phone,
                // preferPhone, ad type.
                arrayList.add(new AdDraft(string, string2, string3, lValueOf, string4, string5, string6, valueOf2, string7, string8, string9, string10, valueOf, cursorQuery.getString(columnIndexOrThrow14)));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
        }
    }

    @Override
    public void finalize() {
        // The pooled query returns to the pool only when this callable is garbage collected, so
        // every call until then reuses the same statement.
        statement.release();
    }
}
