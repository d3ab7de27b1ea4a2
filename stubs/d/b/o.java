package d.b;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/** io.reactivex.Single under its short name: a Single that subscribes to the source it wraps. */
public class o<T> extends Single<T> {
    public final SingleSource<T> source;

    public o(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
