package b.v;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * androidx.room.RoomDatabase under its short name: the generated subclass builds its open helper in
 * a (createOpenHelper) from the configuration wrapper a_2, and the opened database is kept as Room's
 * own generated onOpen does (see opened); both reach state the real class keeps to itself.
 */
public abstract class s extends androidx.room.RoomDatabase {

    public abstract b.x.a.c_2 a(a_2 configuration);

    @Override protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return a(new a_2(configuration, this));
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
        // Foreign keys are switched on for every database here, while Room's generated onOpen does
        // so only when some entity declares a foreign key.
        database.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(database);
    }
}
