package d.b;

import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * io.reactivex.Single under its short name: a real Single that wraps another real Single (for example the one
 * Retrofit or Room makes) and carries the short operator names, each handing on to the real operator.
 */
public class o<T> extends io.reactivex.Single<T> {

    private final SingleSource<T> source;

    public o(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** observeOn(Scheduler). */
    public final o<T> a(Scheduler scheduler) {
        return new o<>(observeOn(scheduler));
    }

    /** subscribe(onSuccess, onError). */
    public final d.b.b.c_2 a(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return new d.b.b.c_2(subscribe(onSuccess, onError));
    }

    /** flatMap(Function). */
    public final <R> o<R> a(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return new o<>(flatMap(mapper));
    }

    /** subscribeOn(Scheduler). */
    public final o<T> b(Scheduler scheduler) {
        return new o<>(subscribeOn(scheduler));
    }

    /** flatMapCompletable(Function). */
    public final b_2 b(Function<? super T, ? extends CompletableSource> mapper) {
        return new b_2(flatMapCompletable(mapper));
    }

    /** doOnSuccess(Consumer). */
    public final o<T> b(Consumer<? super T> onSuccess) {
        return new o<>(doOnSuccess(onSuccess));
    }

    /** map(Function). */
    public final <R> o<R> c(Function<? super T, ? extends R> mapper) {
        return new o<>(map(mapper));
    }

    /** onErrorResumeNext(Function). */
    public final o<T> d(Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction) {
        return new o<>(onErrorResumeNext(resumeFunction));
    }
}
