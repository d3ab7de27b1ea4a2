/*
 * Pushes false into the loading subject when the upload yields a result; since errors are mapped
 * to FAIL results earlier in the chain, it fires for both outcomes.
 */
package app.listing.upload;

import app.listing.upload.AdPublisher.UploadResult;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

public final class LoadingOff<T> implements Consumer<UploadResult> {

    public final PublishSubject<Boolean> subject;

    public LoadingOff(PublishSubject<Boolean> subject) {
        this.subject = subject;
    }

    @Override
    public void accept(UploadResult it) {
        subject.onNext(false);
    }
}
