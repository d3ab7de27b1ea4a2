package b.v;

import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * androidx.room.SharedSQLiteStatement under its short name: a() = acquire, a(statement) = release,
 * c() = createQuery; the generated code reads the lock a and the shared statement c, so acquire and
 * release keep them here.
 */
public abstract class C extends SharedSQLiteStatement {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public volatile b.x.a.f_2 c;
    private final androidx.room.RoomDatabase database;

    public C(androidx.room.RoomDatabase database) {
        super(database);
        this.database = database;
    }

    public abstract String c();

    @Override protected String createQuery() {
        return c();
    }

    public b.x.a.f_2 a() {
        assertNotMainThread();
        if (a.compareAndSet(false, true)) {
            if (c == null) {
                c = (b.x.a.f_2) database.compileStatement(createQuery());
            }
            return c;
        }
        return (b.x.a.f_2) database.compileStatement(createQuery());
    }

    public void a(b.x.a.f_2 statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
