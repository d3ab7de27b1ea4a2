/*
 * Front for the stored user that turns DAO calls into Rx sources. getUsers reads on the io
 * scheduler, maps the user list to a Result and delivers on the Android main thread. clear defers
 * the delete-all action until subscription, and insert hands back the DAO's Completable.
 */
package app.data;

import android.content.Context;

import app.ad.User;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class UserRepository {

    public final Context context;

    public final UserDao userDao;

    /**
     * insert returns the DAO's Completable unchanged, with no scheduler, so the write runs on the
     * subscribing thread unless the caller adds subscribeOn.
     */
    public final Completable insert(final User user) {
        if (user != null) {
            return ((UserDaoImpl) this.userDao).insert(user);
        }
        Intrinsics.checkNotNullParameter(user, "user");
        throw null;
    }

    public final Completable clear() {
        final Completable fromAction = Completable.fromAction(new ClearUsersAction(this));
        Intrinsics.checkNotNullExpressionValue(fromAction, "Completable.fromAction { userDAO.clear() }");
        return fromAction;
    }

    public final Observable<Result> getUsers() {
        // Any error from the query or the mapping turns into one Result.Empty, after which the
        // stream completes. Subscribers never get onError from here and cannot tell a failure from
        // having no user.
        final Observable it = ((UserDaoImpl) this.userDao).getUsers().map(UsersToResultMapper.INSTANCE).onErrorReturnItem(Result.Empty.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(it, "userDAO.getUsers()\n     \u2026dSchedulers.mainThread())");
        return it;
    }
    
    public UserRepository(final Context context, final UserDao userDao) {
        super();
        // The checks run in order, so a null context is reported even when userDao is also null.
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
