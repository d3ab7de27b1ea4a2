/*
 * Submits the ad for a known user: tags the request parameters with the user and device IP, posts
 * photos and parameters, turns the response into an integer, rejects a zero value, syncs the phone
 * preference, and wraps the integer as a SUCCESS result.
 */
package app.listing.upload;

import app.ad.User;
import app.listing.upload.AdPublisher.UploadResult;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public final class AdSubmitStep<T, R> implements Function<User, Single<UploadResult>> {

    public final AdPublisher publisher;

    public final Map<String, String> params;

    public final AdPublisher.UploadData data;

    public final List<String> photos;

    public AdSubmitStep(AdPublisher publisher, Map<String, String> params, AdPublisher.UploadData data, List<String> photos) {
        this.publisher = publisher;
        this.params = params;
        this.data = data;
        this.photos = photos;
    }

    @Override
    public final Single<UploadResult> apply(final User user) {
        String username = user.username;
        // A null username throws IllegalStateException, which the ErrorMapper in publish reports
        // as FAIL with the connection message.
        if (username == null) {
            throw new IllegalStateException("Username can not be null at this point.");
        }
        // These puts modify the caller's payload map itself.
        params.put("fk_i_user_id", username);
        params.put("s_ip", data.getIpAddress() + " (Android)");

        return publisher.service.addItemAsync(photos, params)
                .map(ResponseParser.INSTANCE)
                .doOnSuccess(new ConnectionCheck(this))
                .flatMap(new PhonePreferenceStep(this, user))
                .map(new SuccessMapper(user));
    }

}
