package b.m.a;

/**
 * androidx FragmentManager under its real simple name in the short package: a wrapper over the
 * real manager the library hands out. Every wrapper is an x (see x.of), so one real manager has
 * one wrapper and the code's identity checks hold.
 */
public class FragmentManager {

    /** The real manager this wrapper hands on to. */
    public final androidx.fragment.app.FragmentManager manager;

    FragmentManager(androidx.fragment.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** beginTransaction(). */
    public F a() {
        return new a_2((x) this);
    }

    /** findFragmentByTag(String). */
    public i_2 a(String tag) {
        return (i_2) manager.findFragmentByTag(tag);
    }
}
