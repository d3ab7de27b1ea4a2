package b.v.b;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;

/** androidx.room.util.DBUtil under a short package. */
public class DBUtil {

    public static Cursor query(androidx.room.RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(database, query, maybeCopy);
    }
}
