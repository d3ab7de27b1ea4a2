package h.a.b.i;

import h.a.b.b.c_2;

import java.util.List;
import java.util.Set;

import org.koin.core.scope.Scope;

/** Koin BeanRegistry under its short name: the definitions of a scope, handed on to Koin. */
public class a_2 {

    /** definitions (the real set of the scope). */
    public final Set<?> a;

    private final Scope scope;

    public a_2(Scope scope) {
        this.scope = scope;
        this.a = scope.get_scopeDefinition().getDefinitions();
    }

    /** saveDefinition(BeanDefinition). */
    public void a(c_2 definition) {
        scope.getKoin().getScopeRegistry().declareDefinition(definition.real(scope.get_scopeDefinition().getQualifier()));
    }

    /** loadModules(modules): the modules' definitions (and scopes) into Koin. */
    public void a(List<?> modules) {
        ScopeRegistry.load(scope.getKoin(), h.a.b.f.a_2.real(modules));
    }
}
