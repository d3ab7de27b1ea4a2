package app.data;

import app.ad.User;

import java.util.List;

public final class UserDaoImpl implements UserDao {

    public final b.v.d_2<User> insertionAdapter;

    public final b.v.C deleteAllStatement;

    public final b.v.s database;

    public d.b.b_2 insert(final User user) {
        return d.b.b_2.a(new UserInsertCallable(this, user));
    }

    public d.b.i_2<List<User>> getUsers() {
        return b.v.A.a(this.database, false, new String[] {"users"},
                new UserQueryCallable(this, b.v.u.a("SELECT * FROM users", 0)));
    }

    public UserDaoImpl(final b.v.s database) {
        super();
        this.database = database;
        this.insertionAdapter = new UserInsertAdapter(this, database);
        this.deleteAllStatement = new UserDeleteAllQuery(this, database);
    }
}
