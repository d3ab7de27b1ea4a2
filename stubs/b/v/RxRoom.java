package b.v;

import java.util.concurrent.Callable;

import io.reactivex.Single;

/** androidx.room.RxRoom under a short package: createSingle (room-rxjava2 2.0.0 lacks it) runs the query once per subscription. */
public class RxRoom {

    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
