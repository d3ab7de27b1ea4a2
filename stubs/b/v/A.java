package b.v;

import androidx.room.RxRoom;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * androidx.room.RxRoom under its short name: a(database, inTransaction, tables, callable) =
 * createObservable. Handed on to room-rxjava2's createObservable, which re-runs the query on the
 * query executor each time Room's InvalidationTracker reports a change in one of the tables
 * (every caller passes inTransaction = false).
 */
public class A {

    public static <T> Observable<T> a(androidx.room.RoomDatabase database, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        return RxRoom.createObservable(database, tableNames, callable);
    }
}
