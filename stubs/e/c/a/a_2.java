package e.c.a;

/** kotlin.jvm.functions.Function0 whose invoke is written a(). */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {

    R a();

    @Override
    default R invoke() {
        return a();
    }
}
