package e.c.b;

/** kotlin.jvm.internal.Intrinsics under a short package: a(name) = throwParameterIsNullException, a(value, expression) = checkExpressionValueIsNotNull. */
public class Intrinsics {

    public static void a(String parameterName) {
        g_2.a(parameterName);
    }

    public static void a(Object value, String expression) {
        g_2.a(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
