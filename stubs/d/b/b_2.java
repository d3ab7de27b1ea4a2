package d.b;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;

import java.util.concurrent.Callable;

/** io.reactivex.Completable under its short name: a(action) = fromAction, a(callable) = fromCallable. Wraps a real Completable. */
public class b_2 extends Completable {
    public final CompletableSource source;

    public b_2(CompletableSource source) {
        this.source = source;
    }

    @Override protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    public static b_2 a(Action action) {
        return new b_2(Completable.fromAction(action));
    }

    public static b_2 a(Callable<?> callable) {
        return new b_2(Completable.fromCallable(callable));
    }
}
