package d.b;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * io.reactivex.Observable under its short name: a real Observable that wraps another real one (for example the
 * one Room makes) and carries the short operator names, each handing on to the real operator.
 */
public class i_2<T> extends io.reactivex.Observable<T> {

    private final ObservableSource<T> source;

    public i_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** subscribe(Consumer). */
    public final d.b.b.c_2 a(Consumer<? super T> onNext) {
        return new d.b.b.c_2(subscribe(onNext));
    }

    /** observeOn(Scheduler). */
    public final i_2<T> a(Scheduler scheduler) {
        return new i_2<>(observeOn(scheduler));
    }

    /** firstOrError(). */
    public final o<T> a() {
        return new o<>(firstOrError());
    }

    /** onErrorReturnItem(T). */
    public final i_2<T> a(T item) {
        return new i_2<>(onErrorReturnItem(item));
    }

    /** flatMap(Function). */
    public final <R> i_2<R> a(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new i_2<>(flatMap(mapper));
    }

    /** subscribeOn(Scheduler). */
    public final i_2<T> b(Scheduler scheduler) {
        return new i_2<>(subscribeOn(scheduler));
    }

    /** map(Function). */
    public final <R> i_2<R> c(Function<? super T, ? extends R> mapper) {
        return new i_2<>(map(mapper));
    }

    /** toList(). */
    public final o<List<T>> e() {
        return new o<>(toList());
    }
}
