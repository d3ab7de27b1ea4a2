package h.a.e;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import kotlin.Lazy;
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
     * The code keeps the result as kotlin.Lazy and as e.d_2 (kotlin.Lazy under its short name), so
     * the lazy handed back is both.
     */
    @SuppressWarnings("unchecked")
    public static <R> R a(Class<?> clazz, Qualifier qualifier, Function0 parameters, int mask) {
        final Lazy<?> lazy = KoinJavaComponent.inject(clazz, (mask & 2) != 0 ? null : qualifier,
                LazyThreadSafetyMode.SYNCHRONIZED, (mask & 4) != 0 ? null : parameters);
        Class<?>[] types;
        try {
            types = new Class<?>[] {Lazy.class, Class.forName("e.d_2", false, b_2.class.getClassLoader())};
        } catch (ClassNotFoundException absent) {
            types = new Class<?>[] {Lazy.class};
        }
        return (R) Proxy.newProxyInstance(b_2.class.getClassLoader(), types, (proxy, method, args) -> {
            try {
                return method.invoke(lazy, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
        });
    }
}
