package b.v;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * androidx.room.RoomSQLiteQuery under its short name: a(sql, count) = acquire, a(i) = bindNull,
 * a(i, s) = bindString, b = release. Wraps Room's pooled query (its constructor is private).
 */
public class u implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    u(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static u a(String sql, int argumentCount) {
        return new u(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void a(int index) {
        query.bindNull(index);
    }

    public void a(int index, String value) {
        query.bindString(index, value);
    }

    public void b() {
        query.release();
    }

    @Override public String getSql() {
        return query.getSql();
    }

    @Override public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override public int getArgCount() {
        return query.getArgCount();
    }
}
