package b.x.a.a;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * androidx.sqlite.db.framework.FrameworkSQLiteDatabase under its short name: b = the framework
 * SQLiteDatabase it wraps, b(sql) = query(sql). Every call is handed on to sqlite-framework's own
 * database; compiled statements come back as {@link FrameworkSQLiteStatement}.
 */
public class b_2 implements SupportSQLiteDatabase {
    private static final Map<SupportSQLiteDatabase, b_2> WRAPPERS = new WeakHashMap<>();
    private static Field delegateField;

    public final SQLiteDatabase b;
    public final SupportSQLiteDatabase delegate;

    public b_2(SupportSQLiteDatabase delegate, SQLiteDatabase database) {
        this.delegate = delegate;
        this.b = database;
    }

    /** The one wrapper of a sqlite-framework database (whose SQLiteDatabase is its private mDelegate). */
    public static synchronized b_2 a(SupportSQLiteDatabase database) {
        if (database instanceof b_2) {
            return (b_2) database;
        }
        b_2 wrapper = WRAPPERS.get(database);
        if (wrapper == null) {
            try {
                if (delegateField == null) {
                    // The field is looked up on the class of the first database wrapped and reused
                    // for every later one; a class with no mDelegate ends in
                    // IllegalStateException.
                    delegateField = database.getClass().getDeclaredField("mDelegate");
                    delegateField.setAccessible(true);
                }
                wrapper = new b_2(database, (SQLiteDatabase) delegateField.get(database));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            WRAPPERS.put(database, wrapper);
        }
        return wrapper;
    }

    public Cursor b(String query) {
        return delegate.query(query);
    }

    @Override public SupportSQLiteStatement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(delegate.compileStatement(sql));
    }

    @Override public void beginTransaction() {
        delegate.beginTransaction();
    }

    @Override public void beginTransactionNonExclusive() {
        delegate.beginTransactionNonExclusive();
    }

    @Override public void beginTransactionWithListener(SQLiteTransactionListener listener) {
        delegate.beginTransactionWithListener(listener);
    }

    @Override public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) {
        delegate.beginTransactionWithListenerNonExclusive(listener);
    }

    @Override public void endTransaction() {
        delegate.endTransaction();
    }

    @Override public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    @Override public boolean inTransaction() {
        return delegate.inTransaction();
    }

    @Override public boolean isDbLockedByCurrentThread() {
        return delegate.isDbLockedByCurrentThread();
    }

    @Override public boolean yieldIfContendedSafely() {
        return delegate.yieldIfContendedSafely();
    }

    @Override public boolean yieldIfContendedSafely(long sleepAfterYieldDelay) {
        return delegate.yieldIfContendedSafely(sleepAfterYieldDelay);
    }

    @Override public int getVersion() {
        return delegate.getVersion();
    }

    @Override public void setVersion(int version) {
        delegate.setVersion(version);
    }

    @Override public long getMaximumSize() {
        return delegate.getMaximumSize();
    }

    @Override public long setMaximumSize(long numBytes) {
        return delegate.setMaximumSize(numBytes);
    }

    @Override public long getPageSize() {
        return delegate.getPageSize();
    }

    @Override public void setPageSize(long numBytes) {
        delegate.setPageSize(numBytes);
    }

    @Override public Cursor query(String query) {
        return delegate.query(query);
    }

    @Override public Cursor query(String query, Object[] bindArgs) {
        return delegate.query(query, bindArgs);
    }

    @Override public Cursor query(SupportSQLiteQuery query) {
        return delegate.query(query);
    }

    @Override public Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
        return delegate.query(query, cancellationSignal);
    }

    @Override public long insert(String table, int conflictAlgorithm, ContentValues values) throws SQLException {
        return delegate.insert(table, conflictAlgorithm, values);
    }

    @Override public int delete(String table, String whereClause, Object[] whereArgs) {
        return delegate.delete(table, whereClause, whereArgs);
    }

    @Override public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        return delegate.update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }

    @Override public void execSQL(String sql) throws SQLException {
        delegate.execSQL(sql);
    }

    @Override public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        delegate.execSQL(sql, bindArgs);
    }

    @Override public boolean isReadOnly() {
        return delegate.isReadOnly();
    }

    @Override public boolean isOpen() {
        return delegate.isOpen();
    }

    @Override public boolean needUpgrade(int newVersion) {
        return delegate.needUpgrade(newVersion);
    }

    @Override public String getPath() {
        return delegate.getPath();
    }

    @Override public void setLocale(Locale locale) {
        delegate.setLocale(locale);
    }

    @Override public void setMaxSqlCacheSize(int cacheSize) {
        delegate.setMaxSqlCacheSize(cacheSize);
    }

    @Override public void setForeignKeyConstraintsEnabled(boolean enable) {
        delegate.setForeignKeyConstraintsEnabled(enable);
    }

    @Override public boolean enableWriteAheadLogging() {
        return delegate.enableWriteAheadLogging();
    }

    @Override public void disableWriteAheadLogging() {
        delegate.disableWriteAheadLogging();
    }

    @Override public boolean isWriteAheadLoggingEnabled() {
        return delegate.isWriteAheadLoggingEnabled();
    }

    @Override public List<Pair<String, String>> getAttachedDbs() {
        return delegate.getAttachedDbs();
    }

    @Override public boolean isDatabaseIntegrityOk() {
        return delegate.isDatabaseIntegrityOk();
    }

    @Override public void close() throws IOException {
        delegate.close();
    }
}
