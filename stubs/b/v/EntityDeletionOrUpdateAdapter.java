package b.v;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * androidx.room.EntityDeletionOrUpdateAdapter in a short package: the generated code reads the lock a
 * and the shared statement c, which the real class keeps private, so acquire and release keep them
 * here, and it calls bind itself.
 */
public abstract class EntityDeletionOrUpdateAdapter<T> extends androidx.room.EntityDeletionOrUpdateAdapter<T> {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public volatile androidx.sqlite.db.SupportSQLiteStatement c;
    private final androidx.room.RoomDatabase database;

    public EntityDeletionOrUpdateAdapter(androidx.room.RoomDatabase database) {
        super(database);
        this.database = database;
    }

    /** bind, which the code calls itself. */
    @Override public abstract void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity);

    @Override public androidx.sqlite.db.SupportSQLiteStatement acquire() {
        assertNotMainThread();
        if (a.compareAndSet(false, true)) {
            if (c == null) {
                c = database.compileStatement(createQuery());
            }
            return c;
        }
        return database.compileStatement(createQuery());
    }

    @Override public void release(androidx.sqlite.db.SupportSQLiteStatement statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
