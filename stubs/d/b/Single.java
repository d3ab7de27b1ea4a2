package d.b;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/** io.reactivex.Single under a short package. Wraps a real Single. */
public class Single<T> extends io.reactivex.Single<T> {
    public final SingleSource<T> source;

    public Single(SingleSource<T> source) {
        this.source = source;
    }

    @Override protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
