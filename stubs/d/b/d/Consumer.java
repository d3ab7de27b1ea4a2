package d.b.d;

/** io.reactivex.functions.Consumer under a short name, so that implementors go to the real library. */
public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
