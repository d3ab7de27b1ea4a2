package b.b.a;

/**
 * androidx AppCompatActivity under its real simple name in the short package: the same class as
 * m, reached from Fragment.p() (b.m.a.k), so it sits between them.
 */
public class AppCompatActivity extends b.m.a.k {

    public AppCompatActivity() {
        super();
    }
}
