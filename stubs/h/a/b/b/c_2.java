package h.a.b.b;

import java.util.Collections;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.qualifier.Qualifier;

/**
 * Koin BeanDefinition under its short name, as the code builds one field by field (the definition
 * function in c_4, the kind through a(kind), the options in d). The real definition is made from it
 * when it is handed to Koin (see real).
 */
public class c_2<T> {

    public final Qualifier qualifier;
    public final Qualifier scopeName;
    public final KClass<?> primaryType;

    /** definition: the function that makes the instance. */
    public Function2 c_4;
    /** options. */
    public final Options d = new Options();

    private Kind kind = Kind.Single;

    public c_2(Qualifier qualifier, Qualifier scopeName, KClass<?> primaryType) {
        this.qualifier = qualifier;
        this.scopeName = scopeName;
        this.primaryType = primaryType;
    }

    /** setKind(Kind). */
    public void a(Kind kind) {
        this.kind = kind;
    }

    /** The real definition, in the scope named scopeName or else in the given scope. */
    @SuppressWarnings("unchecked")
    public BeanDefinition<T> real(Qualifier defaultScope) {
        // Secondary types are always empty and properties fresh, whatever was set elsewhere.
        return new BeanDefinition<T>(scopeName != null ? scopeName : defaultScope, primaryType, qualifier,
                (Function2) c_4, kind, Collections.emptyList(), new Options(d.isCreatedAtStart(), d.getOverride(), false),
                new Properties());
    }
}
