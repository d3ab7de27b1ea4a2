package e.c.b;

/** kotlin.jvm.internal.Intrinsics under its short name; hands on to the real Intrinsics. */
public final class g_2 {

    private g_2() {
    }

    /** areEqual(Object, Object). */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkExpressionValueIsNotNull(Object, String). */
    public static void a(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwParameterIsNullException(String): called only when the parameter is null. */
    public static void a(String parameterName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, parameterName);
    }

    /** throwUninitializedPropertyAccessException(String). */
    public static void c(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** throwNpe(). */
    public static void a() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }
}
