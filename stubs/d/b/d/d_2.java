package d.b.d;

/** io.reactivex.functions.Function under its short name. */
public interface d_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
