package b.m.a;

/** androidx FragmentActivity under its short name (the type of Fragment.p()). */
public class k extends FragmentActivity {

    public k() {
        super();
    }

    /** getSupportFragmentManager(). */
    public x t() {
        return x.of(getSupportFragmentManager());
    }
}
