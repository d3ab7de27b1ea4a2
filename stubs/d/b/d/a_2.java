package d.b.d;

/** io.reactivex.functions.Action under a short name, so that implementors go to the real library. */
public interface a_2 extends io.reactivex.functions.Action {
}
