/*
 * Outcome of reading the stored user. Success carries a non-null User, and Empty is a shared
 * singleton meaning there is no user. UserRepository emits these and also uses Empty in place of
 * query errors.
 */
package app.data;

import app.ad.User;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result {
    
    public final static class Success extends Result {

        public final User user;

        /**
         * A null user is rejected here, so every Success holds a user.
         */
        public Success(final User user) {
            super(null);
            if (user == null) {
                Intrinsics.checkNotNullParameter(user, "user");
                throw null;
            } else {
                this.user = user;
            }
        }
    }

    public final static class Empty extends Result {

        public final static Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public Result() {
        super();
    }

   public Result(final DefaultConstructorMarker defaultConstructorMarker) {
   }
}
