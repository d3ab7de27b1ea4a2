package b.v;

/** androidx.room.EntityInsertionAdapter under its short name: a(entity) = insert, a(statement, entity) = bind, c = createQuery. */
public abstract class d_2<T> extends androidx.room.EntityInsertionAdapter<T> {

    public d_2(androidx.room.RoomDatabase database) {
        super(database);
    }

    public abstract void a(b.x.a.f_2 statement, T entity);

    public abstract String c();

    @Override protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity) {
        a((b.x.a.f_2) statement, entity);
    }

    @Override protected String createQuery() {
        return c();
    }

    public void a(T entity) {
        insert(entity);
    }
}
