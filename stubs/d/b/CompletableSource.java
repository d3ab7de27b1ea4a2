package d.b;

import io.reactivex.disposables.Disposable;

/** io.reactivex.CompletableSource under a short package; the observer it is given is a d.b.CompletableObserver. */
public interface CompletableSource extends io.reactivex.CompletableSource {

    void subscribe(CompletableObserver observer);

    @Override default void subscribe(final io.reactivex.CompletableObserver observer) {
        if (observer instanceof CompletableObserver) {
            subscribe((CompletableObserver) observer);
            return;
        }
        subscribe(new CompletableObserver() {
            @Override public void onSubscribe(Disposable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override public void onComplete() {
                observer.onComplete();
            }

            @Override public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
