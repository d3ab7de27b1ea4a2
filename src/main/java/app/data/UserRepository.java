package app.data;

import android.content.Context;

import app.ad.User;

public final class UserRepository {

    public final Context context;

    public final UserDao userDao;

    public final d.b.b_2 insert(final User user) {
        if (user != null) {
            return ((UserDaoImpl) this.userDao).insert(user);
        }
        e.c.b.g_2.a("user");
        throw null;
    }

    public final d.b.b_2 clear() {
        final d.b.b_2 fromAction = d.b.b_2.a(new ClearUsersAction(this));
        e.c.b.g_2.a(fromAction, "Completable.fromAction { userDAO.clear() }");
        return fromAction;
    }

    public final d.b.i_2<Result> getUsers() {
        final d.b.i_2 it = ((UserDaoImpl) this.userDao).getUsers().c(UsersToResultMapper.INSTANCE).a(Result.Empty.INSTANCE).b(d.b.g.b_2.a()).a(d.b.a.a.b_2.a());
        e.c.b.g_2.a(it, "userDAO.getUsers()\n     \u2026dSchedulers.mainThread())");
        return it;
    }
    
    public UserRepository(final Context context, final UserDao userDao) {
        super();
        if (context == null) {
            e.c.b.g_2.a("context");
            throw null;
        } else if (userDao == null) {
            e.c.b.g_2.a("userDAO");
            throw null;
        } else {
            this.context = context;
            this.userDao = userDao;
        }
    }
}
