/*
 * Fails the upload with an UploadException carrying a localized connection message when the parsed
 * submission response is 0; any other value, or null, passes through unchanged.
 */
package app.listing.upload;

import com.ding.galvalin.R;
import io.reactivex.functions.Consumer;

public final class ConnectionCheck<T> implements Consumer<Integer> {

    public final AdSubmitStep step;

    public ConnectionCheck(AdSubmitStep step) {
        this.step = step;
    }

    @Override
    public void accept(final Integer it) throws AdPublisher.UploadException {
        if (it != null && it == 0) {
            throw new AdPublisher.UploadException(step.publisher.application.getString(R.string.err_checkconnection));
        }
    }
}
