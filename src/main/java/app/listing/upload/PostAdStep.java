/*
 * Recovers from a failed login by registering an account from the upload data, then checking the
 * response, logging in, and saving the returned user locally. It runs for any error on the login
 * path, including a failed local save after a successful login.
 */
package app.listing.upload;

import app.ad.User;
import app.classifieds.upload.RegisterRequest;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class PostAdStep<T, R> implements Function<Throwable, Single<User>> {

    public final AdPublisher publisher;

    public final AdPublisher.UploadData details;

    public PostAdStep(AdPublisher publisher, AdPublisher.UploadData uploadData) {
        this.publisher = publisher;
        details = uploadData;
    }

    @Override
    public Single<User> apply(final Throwable it) {
        //Login failed: assume the user never existed,
        //so register the user, then log in and save the user
        AdPublisher.UploadData data = details;
        // The IP field gets an " (Android)" suffix, the same format AdSubmitStep sends as s_ip.
        RegisterRequest registerRequest = new RegisterRequest(
                data.name, // User Name
                data.email, // Email
                data.password, // Password
                "1",
                "1",
                details.getIpAddress() + " (Android)", // IP
                "0",
                "",
                ""
        );

        // An error at any of these steps propagates to publish, where ErrorMapper turns it into a
        // FAIL result.
        return publisher.service.registerUser(registerRequest.toMap())
                .doOnSuccess(new EmailTakenCheck(this))
                .flatMap(new LoginStep(this))
                .flatMap(new UserSaveStep(this));
    }
}
