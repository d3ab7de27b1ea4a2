package h.a.b.i;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.koin.core.Koin;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

/** Koin ScopeRegistry as the code reaches it (Koin.a): a wrapper over the real registry. */
public class ScopeRegistry {

    /** definitions: the scope definitions besides the root one, kept in step with the real registry. */
    public final Map<String, ScopeDefinition> a;

    private final Koin koin;

    public ScopeRegistry(Koin koin) {
        this.koin = koin;
        // This is a read-only view, rebuilt from the live Koin registry on each read, so put
        // throws UnsupportedOperationException, where Koin's own definitions map can be written.
        this.a = new AbstractMap<String, ScopeDefinition>() {
            @Override
            public Set<Map.Entry<String, ScopeDefinition>> entrySet() {
                Set<Map.Entry<String, ScopeDefinition>> entries = new HashSet<>();
                for (Map.Entry<String, ScopeDefinition> entry : koin.getScopeRegistry().getScopeDefinitions().entrySet()) {
                    if (!entry.getValue().isRoot()) {
                        entries.add(new SimpleImmutableEntry<>(entry.getKey(), entry.getValue()));
                    }
                }
                return entries;
            }
        };
    }

    /** loadScopes(modules): the modules' scopes into Koin (loaded together with their definitions). */
    public void a(List<?> modules) {
        load(koin, h.a.b.f.a_2.real(modules));
    }

    /** Loads the modules Koin has not loaded yet. */
    static void load(Koin koin, List<Module> modules) {
        List<Module> notLoaded = new ArrayList<>();
        for (Module module : modules) {
            if (!module.isLoaded()) {
                notLoaded.add(module);
            }
        }
        koin.loadModules(notLoaded, false);
    }
}
