package b.x.a;

import androidx.sqlite.db.SupportSQLiteStatement;

/** androidx.sqlite.db.SupportSQLiteStatement under its short name: a = bindNull / bindString / bindLong. */
public interface f_2 extends SupportSQLiteStatement {

    default void a(int index) {
        bindNull(index);
    }

    default void a(int index, String value) {
        bindString(index, value);
    }

    default void a(int index, long value) {
        bindLong(index, value);
    }
}
