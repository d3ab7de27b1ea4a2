package b.m.a;

/**
 * androidx FragmentActivity under its real simple name in the short package. The project's
 * activities (b.b.a.m) are reached through it and through k from Fragment.p(), so this class sits
 * above them on the real AppCompatActivity (itself a FragmentActivity).
 */
public class FragmentActivity extends androidx.appcompat.app.AppCompatActivity {

    public FragmentActivity() {
        super();
    }
}
