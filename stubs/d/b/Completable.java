package d.b;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;

import java.util.concurrent.Callable;

/** io.reactivex.Completable under a short package (the same class as b_2): a(source) = andThen. Wraps a real Completable. */
public class Completable extends b_2 {

    public Completable(CompletableSource source) {
        super(source);
    }

    public static Completable fromAction(Action action) {
        return new Completable(io.reactivex.Completable.fromAction(action));
    }

    public static Completable fromCallable(Callable<?> callable) {
        return new Completable(io.reactivex.Completable.fromCallable(callable));
    }

    public final Completable a(CompletableSource next) {
        return new Completable(andThen(next));
    }
}
