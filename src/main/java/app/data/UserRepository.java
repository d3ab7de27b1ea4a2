package app.data;

import android.content.Context;

import app.ad.User;

import kotlin.jvm.internal.Intrinsics;

public final class UserRepository {

    public final Context context;

    public final UserDao userDao;

    public final d.b.b_2 insert(final User user) {
        if (user != null) {
            return ((UserDaoImpl) this.userDao).insert(user);
        }
        Intrinsics.checkNotNullParameter(user, "user");
        throw null;
    }

    public final d.b.b_2 clear() {
        final d.b.b_2 fromAction = d.b.b_2.a(new ClearUsersAction(this));
        Intrinsics.checkNotNullExpressionValue(fromAction, "Completable.fromAction { userDAO.clear() }");
        return fromAction;
    }

    public final d.b.i_2<Result> getUsers() {
        final d.b.i_2 it = ((UserDaoImpl) this.userDao).getUsers().c(UsersToResultMapper.INSTANCE).a(Result.Empty.INSTANCE).b(d.b.g.b_2.a()).a(d.b.a.a.b_2.a());
        Intrinsics.checkNotNullExpressionValue(it, "userDAO.getUsers()\n     \u2026dSchedulers.mainThread())");
        return it;
    }
    
    public UserRepository(final Context context, final UserDao userDao) {
        super();
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else if (userDao == null) {
            Intrinsics.checkNotNullParameter(userDao, "userDAO");
            throw null;
        } else {
            this.context = context;
            this.userDao = userDao;
        }
    }
}
