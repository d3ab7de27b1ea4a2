package c.b.b.a;

/**
 * URL join under a short name: the base followed by the path, handed on to Kotlin's string
 * concatenation (a null path is written "null").
 */
public final class a_2 {

    private a_2() {
    }

    /** base + path. */
    public static String a(String base, Object path) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(base, path);
    }
}
