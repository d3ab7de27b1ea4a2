// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (no network).
package c.g.c.j;

/**
 * Settings built from a builder (a_2) whose field a is the developer-mode flag.
 */
public class f_2 {
    private final boolean developerModeEnabled;

    public f_2(a_2 builder, Object unused) {
        this.developerModeEnabled = builder.a;
    }

    /** isDeveloperModeEnabled(). */
    public boolean a() {
        return developerModeEnabled;
    }

    /** FirebaseRemoteConfigSettings.Builder. */
    public static class a_2 {
        /** developerModeEnabled. */
        public boolean a;
    }
}
