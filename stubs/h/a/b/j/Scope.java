package h.a.b.j;

/** Koin Scope as the code reaches it (Koin.b): a wrapper over the real scope. */
public class Scope {

    /** The real scope this wrapper hands on to. */
    public final org.koin.core.scope.Scope scope;

    /** beanRegistry: the scope's definitions. */
    public final h.a.b.i.a_2 a;

    public Scope(org.koin.core.scope.Scope scope) {
        this.scope = scope;
        this.a = new h.a.b.i.a_2(scope);
    }
}
