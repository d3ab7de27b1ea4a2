package e.c.b;

import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection under its short name. */
public final class l {

    private l() {
    }

    /** getOrCreateKotlinClass(Class). */
    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
