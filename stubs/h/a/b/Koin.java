package h.a.b;

import java.util.Map;
import java.util.WeakHashMap;


/** Koin as the code reaches it (KoinApplication.c): a wrapper over the real Koin. */
public class Koin {

    private static final Map<org.koin.core.Koin, Koin> WRAPPERS = new WeakHashMap<>();

    /** The real Koin this wrapper hands on to. */
    public final org.koin.core.Koin koin;

    /** scopeRegistry. */
    public final h.a.b.i.ScopeRegistry a;

    /** rootScope. */
    public final h.a.b.j.Scope b;

    Koin(org.koin.core.Koin koin) {
        this.koin = koin;
        this.a = new h.a.b.i.ScopeRegistry(koin);
        this.b = new h.a.b.j.Scope(koin.getScopeRegistry().getRootScope());
    }

    /** The one wrapper of a real Koin. */
    public static Koin of(org.koin.core.Koin koin) {
        synchronized (WRAPPERS) {
            Koin wrapper = WRAPPERS.get(koin);
            if (wrapper == null) {
                wrapper = new Koin(koin);
                WRAPPERS.put(koin, wrapper);
            }
            return wrapper;
        }
    }
}
