package e.c.b;

/** kotlin.jvm.internal.Lambda under a second short name. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {

    public Lambda(int arity) {
        super(arity);
    }
}
