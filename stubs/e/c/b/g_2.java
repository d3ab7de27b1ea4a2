package e.c.b;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics under its short name. */
public class g_2 {
    /** throwParameterIsNullException(String) */
    public static void a(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    /** areEqual(Object, Object) */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
