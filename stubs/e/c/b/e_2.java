package e.c.b;

/** kotlin.jvm.internal.DefaultConstructorMarker under its short name. */
public final class e_2 {
    private e_2() {
    }
}
