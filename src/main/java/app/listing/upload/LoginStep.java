/*
 * Ignores the registration response and logs in with the email and password from PostAdStep's
 * upload data, yielding the server's User for the following save step.
 */
package app.listing.upload;

import app.ad.User;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class LoginStep<T, R> implements Function<ResponseBody, Single<User>> {

    public final PostAdStep step;

    public LoginStep(PostAdStep step) {
        this.step = step;
    }

    @Override
    public Single<User> apply(final ResponseBody it) {
        return step.publisher.service.loginAsync(step.details.email,
                step.details.password);
    }
}
