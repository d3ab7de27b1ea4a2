package b.m.a;

import java.util.Map;
import java.util.WeakHashMap;

/** androidx FragmentManagerImpl under its short name: the manager wrapper every lookup hands out. */
public class x extends p {

    private static final Map<androidx.fragment.app.FragmentManager, x> WRAPPERS = new WeakHashMap<>();

    x(androidx.fragment.app.FragmentManager manager) {
        super(manager);
    }

    /** The one wrapper of a real manager (null for null). */
    public static x of(androidx.fragment.app.FragmentManager manager) {
        if (manager == null) {
            return null;
        }
        synchronized (WRAPPERS) {
            x wrapper = WRAPPERS.get(manager);
            if (wrapper == null) {
                wrapper = new x(manager);
                WRAPPERS.put(manager, wrapper);
            }
            return wrapper;
        }
    }

    /** popBackStack(). */
    public void e() {
        manager.popBackStack();
    }
}
