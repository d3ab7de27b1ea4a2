/*
 * Saves the user returned by the post-registration login and re-emits it once the insert
 * completes; an insert error fails the upload.
 */
package app.listing.upload;

import app.ad.User;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class UserSaveStep<T, R> implements Function<User, Single<User>> {

    public final PostAdStep step;

    public UserSaveStep(PostAdStep step) {
        this.step = step;
    }

    @Override
    public Single<User> apply(final User it) {
        return step.publisher.userRepository.insert(it).andThen(Single.just(it));
    }
}
