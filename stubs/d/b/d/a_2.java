package d.b.d;

/** io.reactivex.functions.Action under its short name. */
public interface a_2 extends io.reactivex.functions.Action {
}
