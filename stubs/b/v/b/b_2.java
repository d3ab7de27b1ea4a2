package b.v.b;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;

/** androidx.room.util.DBUtil under its short name: a = query. */
public class b_2 {

    public static Cursor a(androidx.room.RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(database, query, maybeCopy);
    }
}
