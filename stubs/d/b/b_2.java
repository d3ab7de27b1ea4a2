package d.b;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;

/**
 * io.reactivex.Completable under its short name: a real Completable that wraps another real one (for example
 * the one Room makes) and carries the short operator names, each handing on to the real operator.
 */
public class b_2 extends io.reactivex.Completable {

    private final CompletableSource source;

    public b_2(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    /** fromAction(Action). */
    public static b_2 a(Action action) {
        return new b_2(io.reactivex.Completable.fromAction(action));
    }

    /** fromCallable(Callable). */
    public static b_2 a(Callable<?> callable) {
        return new b_2(io.reactivex.Completable.fromCallable(callable));
    }

    /** observeOn(Scheduler). */
    public final b_2 a(Scheduler scheduler) {
        return new b_2(observeOn(scheduler));
    }

    /** andThen(SingleSource). */
    public final <T> o<T> a(SingleSource<T> next) {
        return new o<>(andThen(next));
    }

    /** andThen(CompletableSource). */
    public b_2 a(CompletableSource next) {
        return new b_2(andThen(next));
    }

    /** subscribe(CompletableObserver). */
    public final void a(CompletableObserver observer) {
        subscribe(observer);
    }

    /** subscribe(onComplete, onError). */
    public final d.b.b.c_2 a(Action onComplete, Consumer<? super Throwable> onError) {
        return new d.b.b.c_2(subscribe(onComplete, onError));
    }

    /** subscribeOn(Scheduler). */
    public b_2 b(Scheduler scheduler) {
        return new b_2(subscribeOn(scheduler));
    }

    /** onErrorComplete(). */
    public final b_2 b() {
        return new b_2(onErrorComplete());
    }

    /** subscribe(). */
    public final d.b.b.c_2 c() {
        return new d.b.b.c_2(subscribe());
    }
}
