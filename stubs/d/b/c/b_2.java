package d.b.c;

/** io.reactivex.exceptions.OnErrorNotImplementedException under its short name (the real one is final). */
public final class b_2 extends RuntimeException {

    public b_2(Throwable e) {
        super(e);
    }
}
