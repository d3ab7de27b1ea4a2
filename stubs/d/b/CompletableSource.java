package d.b;

/**
 * io.reactivex.CompletableSource under a short package: implementors take the short-named CompletableObserver;
 * a real observer is handed on through one.
 */
public interface CompletableSource extends io.reactivex.CompletableSource {

    void subscribe(CompletableObserver observer);

    @Override
    default void subscribe(final io.reactivex.CompletableObserver observer) {
        if (observer instanceof CompletableObserver) {
            subscribe((CompletableObserver) observer);
            return;
        }
        subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(d.b.b.Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        });
    }
}
