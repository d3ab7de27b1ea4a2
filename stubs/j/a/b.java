package j.a;

/** timber.log.Timber under the short name the Kotlin code uses; d is the same tree as b_2.d. */
public final class b {

    public static final b_2.a_2 d = b_2.d;

    private b() {
    }
}
