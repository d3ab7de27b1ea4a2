/*
 * Saves a freshly logged-in user to the repository and then re-emits it; if the save fails,
 * publish falls back to registration.
 */
package app.listing.upload;

import app.ad.User;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class UserSaveMapper<T, R> implements Function<User, Single<User>> {

    public final AdPublisher publisher;

    public UserSaveMapper(AdPublisher publisher) {
        this.publisher = publisher;
    }

    @Override
    public Single<User> apply(final User it) {
        return publisher.userRepository.insert(it).andThen(Single.just(it));
    }
}
