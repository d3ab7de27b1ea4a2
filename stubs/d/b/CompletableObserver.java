package d.b;

/**
 * io.reactivex.CompletableObserver under a short package: implementors take the short-named Disposable; the
 * real onSubscribe hands the real one on, wrapped.
 */
public interface CompletableObserver extends io.reactivex.CompletableObserver {

    void onSubscribe(d.b.b.Disposable d);

    @Override
    default void onSubscribe(io.reactivex.disposables.Disposable d) {
        onSubscribe(d instanceof d.b.b.Disposable ? (d.b.b.Disposable) d : new d.b.b.Disposable(d));
    }
}
