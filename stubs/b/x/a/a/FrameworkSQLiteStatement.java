/*
 * Wraps any SupportSQLiteStatement given to the constructor and exposes it as the public field
 * delegate, whereas the library class is built around Android's framework SQLiteStatement.
 */
package b.x.a.a;

/**
 * androidx.sqlite.db.framework.FrameworkSQLiteStatement in a short package (the real class is not
 * public; the code casts the statements it compiles to it). Hands every call on to sqlite-framework's
 * own statement.
 */
public class FrameworkSQLiteStatement implements androidx.sqlite.db.SupportSQLiteStatement {
    public final androidx.sqlite.db.SupportSQLiteStatement delegate;

    public FrameworkSQLiteStatement(androidx.sqlite.db.SupportSQLiteStatement delegate) {
        this.delegate = delegate;
    }

    @Override public void execute() {
        delegate.execute();
    }

    @Override public int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }

    @Override public long executeInsert() {
        return delegate.executeInsert();
    }

    @Override public long simpleQueryForLong() {
        return delegate.simpleQueryForLong();
    }

    @Override public String simpleQueryForString() {
        return delegate.simpleQueryForString();
    }

    @Override public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    @Override public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override public void clearBindings() {
        delegate.clearBindings();
    }

    @Override public void close() throws java.io.IOException {
        delegate.close();
    }
}
