package h.a.b;

/** Koin as the code reaches it (KoinApplication.c): a wrapper over the real Koin. */
public class Koin {

    /** scopeRegistry. */
    public final h.a.b.i.ScopeRegistry a;

    /** rootScope. */
    public final h.a.b.j.Scope b;

    Koin(org.koin.core.Koin koin) {
        this.a = new h.a.b.i.ScopeRegistry(koin);
        this.b = new h.a.b.j.Scope(koin.getScopeRegistry().getRootScope());
    }
}
