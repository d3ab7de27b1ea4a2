package b.x.a.a;

/** androidx.sqlite.db.framework.FrameworkSQLiteStatement under a short package (the same statement as g_2). */
public class FrameworkSQLiteStatement extends g_2 {

    public FrameworkSQLiteStatement(androidx.sqlite.db.SupportSQLiteStatement delegate) {
        super(delegate);
    }
}
