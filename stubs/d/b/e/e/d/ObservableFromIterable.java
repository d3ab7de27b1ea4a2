package d.b.e.e.d;

import io.reactivex.Observable;
import io.reactivex.Observer;

/** io.reactivex.internal.operators.observable.ObservableFromIterable under a short package (the real one is final). */
public final class ObservableFromIterable<T> extends Observable<T> {
    public final Iterable<? extends T> source;

    public ObservableFromIterable(Iterable<? extends T> source) {
        this.source = source;
    }

    @Override protected void subscribeActual(Observer<? super T> observer) {
        Observable.<T>fromIterable(source).subscribe(observer);
    }
}
