package app.data;

import android.database.Cursor;

import app.ad.Favorite;

import java.util.concurrent.Callable;

public class FavoriteFindCallable implements Callable<Favorite> {

    public final b.v.u statement;

    public final FavoriteDaoImpl daoImpl;
    
    @Override public void finalize() {
        this.statement.b();
    }

    @Override public Favorite call() {
        final Cursor cursor = b.v.b.b_2.a(this.daoImpl.database, this.statement, false);
        try {
            final int id = a.a.b.a.c_2.a(cursor, "id");
            final int watchlistId = a.a.b.a.c_2.a(cursor, "watchlistId");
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
            cursor.close();
        }
    }

    public FavoriteFindCallable(final FavoriteDaoImpl daoImpl, final b.v.u statement) {
        this.daoImpl = daoImpl;
        this.statement = statement;
    }
}
