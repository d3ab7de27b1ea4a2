package e.c.b;

/** kotlin.jvm.internal.Lambda under its short name. */
public abstract class h_2<R> extends kotlin.jvm.internal.Lambda<R> {

    public h_2(int arity) {
        super(arity);
    }
}
