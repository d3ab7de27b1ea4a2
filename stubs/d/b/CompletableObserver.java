package d.b;

/** io.reactivex.CompletableObserver under a short package. */
public interface CompletableObserver extends io.reactivex.CompletableObserver {
}
