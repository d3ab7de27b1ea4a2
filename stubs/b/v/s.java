package b.v;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * androidx.room.RoomDatabase under its short name: c = beginTransaction, m = setTransactionSuccessful,
 * e = endTransaction; the generated subclass overrides a (createOpenHelper) and d
 * (createInvalidationTracker).
 */
public abstract class s extends RoomDatabase {

    public abstract b.x.a.c_2 a(a_2 configuration);

    public abstract h_2 d();

    @Override protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return a(new a_2(configuration, this));
    }

    @Override protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    /** The generated code has no clearAllTables; nothing calls it. */
    @Override public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }

    /**
     * What Room's generated onOpen does (the project's generated delegate has no counterpart):
     * keep the database, switch foreign keys on and start change tracking.
     */
    void opened(SupportSQLiteDatabase database) {
        mDatabase = database;
        database.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(database);
    }

    public void c() {
        beginTransaction();
    }

    public void m() {
        setTransactionSuccessful();
    }

    public void e() {
        endTransaction();
    }
}
