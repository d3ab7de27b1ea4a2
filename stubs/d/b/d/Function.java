package d.b.d;

/** io.reactivex.functions.Function under a short package. */
public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
}
