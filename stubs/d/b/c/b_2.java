package d.b.c;

/** io.reactivex.exceptions.OnErrorNotImplementedException under its short name. */
public final class b_2 extends io.reactivex.exceptions.OnErrorNotImplementedException {

    public b_2(Throwable e) {
        super(e);
    }
}
