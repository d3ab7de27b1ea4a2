package d.b.b;

/** io.reactivex.disposables.CompositeDisposable under its short name (the real class is final). */
public class b_2 implements io.reactivex.disposables.Disposable {

    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public b_2() {
    }

    /** add(Disposable). */
    public boolean b(io.reactivex.disposables.Disposable disposable) {
        return disposables.add(disposable);
    }

    /** clear(). */
    public void c() {
        disposables.clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
