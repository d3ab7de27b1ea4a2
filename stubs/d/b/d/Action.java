package d.b.d;

/** io.reactivex.functions.Action under a short package. */
public interface Action extends io.reactivex.functions.Action {
}
