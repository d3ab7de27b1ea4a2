package e.c.b;

/** kotlin.jvm.internal.DefaultConstructorMarker under its short name: never made, only passed as null. */
public final class e_2 {

    private e_2() {
    }
}
