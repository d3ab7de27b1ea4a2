/*
 * Pushes true into the loading subject each time the upload Single is subscribed, before any
 * request is made.
 */
package app.listing.upload;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

public final class LoadingOn<T> implements Consumer<Disposable> {

    public final PublishSubject<Boolean> subject;

    public LoadingOn(PublishSubject<Boolean> subject) {
        this.subject = subject;
    }

    @Override
    public void accept(Disposable disposable) {
        subject.onNext(true);
    }
}
