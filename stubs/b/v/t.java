package b.v;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.room.RoomOpenHelper under its short name; Delegate is a_2, ValidationResult b_2. */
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
     * RoomOpenHelper.Delegate: a = createAllTables, b = dropAllTables, c = onCreate,
     * d = onPreMigrate, e = onValidateSchema.
     */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {

        public a_2(int version) {
            super(version);
        }

        public abstract void a(b.x.a.b_2 db);

        public abstract void b(b.x.a.b_2 db);

        public abstract void c(b.x.a.b_2 db);

        public abstract void d(b.x.a.b_2 db);

        public abstract b_2 e(b.x.a.b_2 db);

        @Override protected void createAllTables(SupportSQLiteDatabase db) {
            a((b.x.a.b_2) db);
        }

        @Override protected void dropAllTables(SupportSQLiteDatabase db) {
            b((b.x.a.b_2) db);
        }

        @Override protected void onCreate(SupportSQLiteDatabase db) {
            c((b.x.a.b_2) db);
        }

        @Override protected void onPreMigrate(SupportSQLiteDatabase db) {
            d((b.x.a.b_2) db);
        }

        @Override protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return e((b.x.a.b_2) db);
        }

        @Override protected void onOpen(SupportSQLiteDatabase db) {
        }
    }

    /** RoomOpenHelper.ValidationResult. */
    public static class b_2 extends RoomOpenHelper.ValidationResult {

        public b_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
