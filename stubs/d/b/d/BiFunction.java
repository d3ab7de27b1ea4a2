package d.b.d;

/** io.reactivex.functions.BiFunction under a short package. */
public interface BiFunction<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
}
