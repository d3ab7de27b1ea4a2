package b.v;

/** androidx.room.EntityInsertionAdapter under a short package, with its real member names. */
public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {

    public EntityInsertionAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    public abstract void bind(b.x.a.SupportSQLiteStatement statement, T entity);

    @Override protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity) {
        bind((b.x.a.SupportSQLiteStatement) statement, entity);
    }
}
