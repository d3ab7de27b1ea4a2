/*
 * Turns any error from the upload chain into a FAIL result with ad id 0 and no user.
 */
package app.listing.upload;

import app.listing.upload.AdPublisher.UploadResult;
import com.ding.galvalin.R;
import io.reactivex.functions.Function;

public final class ErrorMapper<T, R> implements Function<Throwable, UploadResult> {

    public final AdPublisher publisher;

    public ErrorMapper(AdPublisher publisher) {
        this.publisher = publisher;
    }

    @Override
    public UploadResult apply(final Throwable it) {
        String message;
        // Only UploadException messages are shown as they are; every other throwable, such as an
        // IllegalStateException or a network error, gets the generic connection message.
        if (it instanceof AdPublisher.UploadException) {
            message = it.getMessage();
        } else {
            message = publisher.application.getString(com.ding.galvalin.R.string.err_checkconnection);
        }
        return new UploadResult(UploadResult.UploadStatus.FAIL, 0, null, message);
    }
}
