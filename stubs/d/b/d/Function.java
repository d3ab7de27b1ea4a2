package d.b.d;

/** io.reactivex.functions.Function under a short name, so that implementors go to the real library. */
public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
}
