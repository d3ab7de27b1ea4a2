package b.x.a;

/** androidx.sqlite.db.SupportSQLiteStatement under a short package. */
public interface SupportSQLiteStatement extends androidx.sqlite.db.SupportSQLiteStatement {
}
