/*
 * User data access. The constructor wires an insert adapter and a delete-all statement to the
 * database once. Inserts and the full-table read are exposed as Rx sources, and ClearUsersAction
 * does the clearing through deleteAllStatement.
 */
package app.data;

import app.ad.User;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

public final class UserDaoImpl implements UserDao {

    public final EntityInsertionAdapter<User> insertionAdapter;

    public final b.v.C deleteAllStatement;

    public final b.v.s database;

    public Completable insert(final User user) {
        return Completable.fromCallable(new UserInsertCallable(this, user));
    }

    /**
     * Each call acquires a new query object owned by its callable, and the read repeats whenever
     * Room reports a change to the users table.
     */
    public Observable<List<User>> getUsers() {
        return RxRoom.createObservable(this.database, new String[] {"users"},
                new UserQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM users", 0)));
    }

    public UserDaoImpl(final b.v.s database) {
        super();
        this.database = database;
        this.insertionAdapter = new UserInsertAdapter(this, database);
        this.deleteAllStatement = new UserDeleteAllQuery(this, database);
    }
}
