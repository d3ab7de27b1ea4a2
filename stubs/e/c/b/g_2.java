package e.c.b;

/** kotlin.jvm.internal.Intrinsics under its short name: a(name) = throwParameterIsNullException, a(value, expression) = checkExpressionValueIsNotNull. */
public class g_2 {

    public static void a(String parameterName) {
        throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameterName);
    }

    public static void a(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
