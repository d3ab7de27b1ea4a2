/*
 * Inspects the registration response and, when its parsed status code is 0, throws an
 * UploadException with a localized email-taken message, which stops the register-then-login chain
 * in PostAdStep before login runs.
 */
package app.listing.upload;

import app.api.ResponseUtils;
import com.ding.galvalin.R;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

public final class EmailTakenCheck<T> implements Consumer<ResponseBody> {

    public final PostAdStep step;

    public EmailTakenCheck(PostAdStep step) {
        this.step = step;
    }

    @Override
    public void accept(ResponseBody it) throws AdPublisher.UploadException {
        int statusCode = ResponseUtils.parseStatusCode(it);
        if (statusCode == 0) {
            throw new AdPublisher.UploadException(step.publisher.application.getString(R.string.err_emailtaken));
        }
    }
}
