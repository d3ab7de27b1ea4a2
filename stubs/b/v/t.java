package b.v;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.room.RoomOpenHelper under its short name, handing the opened database to its s; Delegate is a_2. */
public class t extends RoomOpenHelper {
    private final s database;

    public t(b.v.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
        this.database = configuration.database;
    }

    @Override public void onOpen(SupportSQLiteDatabase db) {
        super.onOpen(db);
        database.opened(db);
    }

    /**
     * RoomOpenHelper.Delegate whose onOpen is left to t (the project's delegate has none): t hands the
     * opened database to its s.
     */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {

        public a_2(int version) {
            super(version);
        }

        @Override protected void onOpen(SupportSQLiteDatabase db) {
        }
    }
}
