package e.c.b;

/** kotlin.jvm.internal.Intrinsics under a second short name; hands on to the real Intrinsics. */
public final class Intrinsics {

    private Intrinsics() {
    }

    /** throwParameterIsNullException(String): called only when the parameter is null. */
    public static void a(String parameterName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, parameterName);
    }

    /** checkExpressionValueIsNotNull(Object, String). */
    public static void a(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
