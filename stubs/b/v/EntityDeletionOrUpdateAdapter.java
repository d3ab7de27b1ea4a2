package b.v;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * androidx.room.EntityDeletionOrUpdateAdapter under a short package; the generated code reads the
 * lock a and the shared statement c (SharedSQLiteStatement's), so acquire and release keep them here.
 */
public abstract class EntityDeletionOrUpdateAdapter<T> extends androidx.room.EntityDeletionOrUpdateAdapter<T> {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public volatile b.x.a.SupportSQLiteStatement c;
    private final androidx.room.RoomDatabase database;

    public EntityDeletionOrUpdateAdapter(androidx.room.RoomDatabase database) {
        super(database);
        this.database = database;
    }

    public abstract void bind(b.x.a.SupportSQLiteStatement statement, T entity);

    @Override protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity) {
        bind((b.x.a.SupportSQLiteStatement) statement, entity);
    }

    @Override public b.x.a.SupportSQLiteStatement acquire() {
        assertNotMainThread();
        if (a.compareAndSet(false, true)) {
            if (c == null) {
                c = (b.x.a.SupportSQLiteStatement) database.compileStatement(createQuery());
            }
            return c;
        }
        return (b.x.a.SupportSQLiteStatement) database.compileStatement(createQuery());
    }

    @Override public void release(androidx.sqlite.db.SupportSQLiteStatement statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
