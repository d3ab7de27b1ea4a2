package e.c.a;

/** kotlin.jvm.functions.Function0 under a short package. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
