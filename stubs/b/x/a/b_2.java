package b.x.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** androidx.sqlite.db.SupportSQLiteDatabase under its short name. */
public interface b_2 extends SupportSQLiteDatabase {
}
