/*
 * Runs the favorite lookup and maps at most the first row to a Favorite, returning null when there
 * are no rows. This callable owns the query object. It hands it back to Room's pool only when
 * finalized, so the query stays bound across every re-run the observable triggers.
 */
package app.data;

import android.database.Cursor;

import app.ad.Favorite;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class FavoriteFindCallable implements Callable<Favorite> {

    public final RoomSQLiteQuery statement;

    public final FavoriteDaoImpl daoImpl;
    
    @Override public void finalize() {
        this.statement.release();
    }

    @Override public Favorite call() {
        final Cursor cursor = DBUtil.query(this.daoImpl.database, this.statement, false);
        try {
            // Column indexes are resolved by name, so a result without an id or watchlistId column
            // throws before any row is read.
            final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int watchlistId = CursorUtil.getColumnIndexOrThrow(cursor, "watchlistId");
            final Favorite favorite;
            if (cursor.moveToFirst()) {
                final String idValue = cursor.getString(id);
                final String watchlistIdValue = cursor.getString(watchlistId);
                favorite = new Favorite(idValue, watchlistIdValue);
            } else {
                favorite = null;
            }
            return favorite;
        } finally {
            // Closed in finally, so a failed read still releases the cursor.
            cursor.close();
        }
    }

    public FavoriteFindCallable(final FavoriteDaoImpl daoImpl, final RoomSQLiteQuery statement) {
        this.daoImpl = daoImpl;
        this.statement = statement;
    }
}
