package d.b.b;

/** io.reactivex.disposables.Disposable under a short package (same class as c_2). */
public class Disposable extends c_2 {

    public Disposable(io.reactivex.disposables.Disposable disposable) {
        super(disposable);
    }
}
