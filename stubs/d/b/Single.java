package d.b;

import io.reactivex.SingleSource;

/** io.reactivex.Single under a short package (same class as o, whose short operators it has too). */
public class Single<T> extends o<T> {

    public Single(SingleSource<T> source) {
        super(source);
    }
}
