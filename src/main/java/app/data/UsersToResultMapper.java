/*
 * Maps the full user list to a Result: an empty list gives the shared Result.Empty, anything else
 * a Success holding the element AppUtilsKt.first returns, so only that one user is kept. A single
 * INSTANCE is shared, and the input is cast to a list of users whatever the type parameters say.
 */
package app.data;

import app.ad.User;
import app.db.AppUtilsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class UsersToResultMapper<T, R> implements Function<T, R> {
    
    public final static UsersToResultMapper INSTANCE = new UsersToResultMapper<>();
    
    @SuppressWarnings("unchecked")
    @Override public R apply(final T value) {
        final List<User> list = (List<User>) value;
        if (list == null) {
            Intrinsics.checkNotNullParameter(list, "it");
            throw null;
        } else {
            final List<User> it = list;
            if (it.isEmpty()) {
                return (R) Result.Empty.INSTANCE;
            } else {
                return (R) new Result.Success((User) AppUtilsKt.first(it));
            }
        }
    }
}
