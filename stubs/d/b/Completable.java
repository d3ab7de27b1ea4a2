package d.b;

import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;

import java.util.concurrent.Callable;

/** io.reactivex.Completable under a short package (same class as b_2, whose short operators it has too). */
public class Completable extends b_2 {

    public Completable(CompletableSource source) {
        super(source);
    }

    public static Completable fromCallable(Callable<?> callable) {
        return new Completable(io.reactivex.Completable.fromCallable(callable));
    }

    public static Completable fromAction(Action action) {
        return new Completable(io.reactivex.Completable.fromAction(action));
    }

    /** andThen(CompletableSource). */
    @Override
    public Completable a(CompletableSource next) {
        return new Completable(andThen(next));
    }

    /** subscribeOn(Scheduler). */
    @Override
    public Completable b(Scheduler scheduler) {
        return new Completable(subscribeOn(scheduler));
    }
}
