package e.c.a;

/** kotlin.jvm.functions.Function2 whose invoke is written a(p1, p2). */
public interface c_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {

    R a(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return a(p1, p2);
    }
}
