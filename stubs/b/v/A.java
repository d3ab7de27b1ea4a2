package b.v;

import androidx.room.RxRoom;

import java.util.concurrent.Callable;

/**
 * androidx.room.RxRoom under its short name: a(database, inTransaction, tables, callable) =
 * createObservable. Handed on to room-rxjava2's createObservable, which re-runs the query on the
 * query executor each time Room's InvalidationTracker reports a change in one of the tables
 * (every caller passes inTransaction = false).
 */
public class A {

    public static <T> d.b.i_2<T> a(androidx.room.RoomDatabase database, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        return new d.b.i_2<>(RxRoom.createObservable(database, tableNames, callable));
    }
}
