package e.c.b;

/** kotlin.jvm.internal.Intrinsics under its short name. */
public final class g_2 {

    private g_2() {
    }

    /** Throws for a null parameter of the given name. */
    public static void a(String parameterName) {
        throw new NullPointerException("Parameter specified as non-null is null: " + parameterName);
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void a(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
