/*
 * Wraps the submission integer, already checked non-zero by ConnectionCheck, as the adId of a
 * SUCCESS result with the user and no message.
 */
package app.listing.upload;

import app.ad.User;
import app.listing.upload.AdPublisher.UploadResult;
import io.reactivex.functions.Function;

public final class SuccessMapper<T, R> implements Function<Integer, UploadResult> {

    public final User user;

    public SuccessMapper(User user) {
        this.user = user;
    }

    @Override
    public final UploadResult apply(final Integer it) {
        return new UploadResult(UploadResult.UploadStatus.SUCCESS, it, user, null);
    }

}
