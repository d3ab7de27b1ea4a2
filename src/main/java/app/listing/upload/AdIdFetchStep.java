/*
 * After the server accepts a phone-preference update, stores the session user with the new
 * preference in the local repository; the response body is ignored and the Completable from the
 * insert is returned.
 */
package app.listing.upload;

import app.ad.User;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class AdIdFetchStep<T, R> implements Function<ResponseBody, Completable> {

    public final PhonePreferenceStep step;

    public AdIdFetchStep(PhonePreferenceStep step) {
        this.step = step;
    }

    @Override
    public Completable apply(final ResponseBody it) {
        AdSubmitStep submitStep = step.submitStep;
        User updatedUser = step.user.withPreferPhone(submitStep.data.preferPhone);
        return submitStep.publisher.userRepository.insert(updatedUser);
    }
}
