package d.b.e.e.d;

/** io.reactivex.internal.operators.observable.ObservableFromIterable under a short package (the real class is final). */
public final class ObservableFromIterable<T> extends d.b.i_2<T> {

    public ObservableFromIterable(Iterable<? extends T> source) {
        super(new io.reactivex.internal.operators.observable.ObservableFromIterable<T>(source));
    }
}
