package b.v;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * androidx.room.SharedSQLiteStatement under its short name: the generated code reads the lock a and
 * the shared statement c, which the real class keeps private, so acquire and release keep them here.
 */
public abstract class C extends SharedSQLiteStatement {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public volatile SupportSQLiteStatement c;
    private final androidx.room.RoomDatabase database;

    public C(androidx.room.RoomDatabase database) {
        super(database);
        this.database = database;
    }

    @Override public SupportSQLiteStatement acquire() {
        assertNotMainThread();
        if (a.compareAndSet(false, true)) {
            if (c == null) {
                c = database.compileStatement(createQuery());
            }
            return c;
        }
        return database.compileStatement(createQuery());
    }

    @Override public void release(SupportSQLiteStatement statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
