package d.b;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

/**
 * io.reactivex.Observable under its short name: a(scheduler) = observeOn, b(scheduler) = subscribeOn,
 * c(function) = map, a(item) = onErrorReturnItem. Wraps a real Observable.
 */
public class i_2<T> extends Observable<T> {
    public final ObservableSource<T> source;

    public i_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public final i_2<T> a(Scheduler scheduler) {
        return new i_2<>(observeOn(scheduler));
    }

    public final i_2<T> b(Scheduler scheduler) {
        return new i_2<>(subscribeOn(scheduler));
    }

    public final <R> i_2<R> c(Function<? super T, ? extends R> mapper) {
        return new i_2<>(map(mapper));
    }

    public final i_2<T> a(T item) {
        return new i_2<>(onErrorReturnItem(item));
    }
}
