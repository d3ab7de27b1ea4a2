package d.b.b;

/** io.reactivex.disposables.Disposable under its short name: wraps the real Disposable a subscription gives. */
public class c_2 implements io.reactivex.disposables.Disposable {

    private final io.reactivex.disposables.Disposable disposable;

    public c_2(io.reactivex.disposables.Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
