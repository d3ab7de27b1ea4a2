package h.a.b.j;

/** Koin Scope as the code reaches it (Koin.b): a wrapper over the real scope. */
public class Scope {

    /** beanRegistry: the scope's definitions. */
    public final h.a.b.i.a_2 a;

    public Scope(org.koin.core.scope.Scope scope) {
        this.a = new h.a.b.i.a_2(scope);
    }
}
