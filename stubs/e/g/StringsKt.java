package e.g;

/** kotlin.text.StringsKt under a short package. */
public final class StringsKt {

    private StringsKt() {
    }

    /** contains$default(receiver, other, ignoreCase, mask): mask 2 only says ignoreCase was left at its default. */
    public static boolean a(CharSequence receiver, CharSequence other, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.contains(receiver, other, ignoreCase);
    }
}
