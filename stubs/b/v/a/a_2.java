package b.v.a;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.room.migration.Migration under its short name: a = migrate. */
public abstract class a_2 extends Migration {

    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(b.x.a.b_2 database);

    @Override public void migrate(SupportSQLiteDatabase database) {
        a((b.x.a.b_2) database);
    }
}
