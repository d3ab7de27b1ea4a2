package h.a.b.b;

/** Koin definition Options under its short name: created at start (a) and override (b). */
public class e_2 {

    /** isCreatedAtStart. */
    public boolean a;
    /** override. */
    public boolean b;

    public e_2() {
    }

    /**
     * Options(isCreatedAtStart, override) with Kotlin's default mask: a set bit 1 or 2 leaves the
     * first or second value at its default, false.
     */
    public e_2(boolean isCreatedAtStart, boolean override, int mask) {
        this.a = (mask & 1) == 0 && isCreatedAtStart;
        this.b = (mask & 2) == 0 && override;
    }
}
