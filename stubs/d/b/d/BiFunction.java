package d.b.d;

/** io.reactivex.functions.BiFunction under a short name, so that implementors go to the real library. */
public interface BiFunction<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
}
