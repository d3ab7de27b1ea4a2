package h.a.b.j;

import java.util.Set;

import org.koin.core.scope.ScopeDefinition;

/** Koin ScopeDefinition under its short name: a wrapper whose a is the real definitions. */
public class b_2 {

    /** definitions (the real set). */
    public final Set<?> a;

    public b_2(ScopeDefinition scopeDefinition) {
        this.a = scopeDefinition.getDefinitions();
    }
}
