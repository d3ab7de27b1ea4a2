package d.b.b;

/** io.reactivex.disposables.CompositeDisposable under a short package (same class as b_2). */
public class CompositeDisposable extends b_2 {

    public CompositeDisposable() {
        super();
    }
}
