package h.a.e;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

/** Koin KoinJavaComponent under its short name. */
public final class b_2 {

    private b_2() {
    }

    /** get(Class). */
    public static <T> T a(Class<T> clazz) {
        return KoinJavaComponent.get(clazz);
    }

    /**
     * inject$default(Class, Qualifier, Function0, mask, marker) as the code calls it: inject(Class,
     * Qualifier, Function0), where a set mask bit 2 or 4 leaves the qualifier or the parameters out.
     */
    @SuppressWarnings("unchecked")
    public static <R> R a(Class<?> clazz, Qualifier qualifier, Function0 parameters, int mask) {
        return (R) KoinJavaComponent.inject(clazz, (mask & 2) != 0 ? null : qualifier,
                LazyThreadSafetyMode.SYNCHRONIZED, (mask & 4) != 0 ? null : parameters);
    }
}
