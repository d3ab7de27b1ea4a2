package b.o;

import androidx.lifecycle.LifecycleObserver;

/**
 * androidx Lifecycle (and LifecycleRegistry) as the code reaches it, through Fragment.S and
 * activity i(): a wrapper over the real lifecycle.
 */
public class Lifecycle {

    /** The real lifecycle this wrapper hands on to. */
    public final androidx.lifecycle.Lifecycle lifecycle;

    public Lifecycle(androidx.lifecycle.Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** addObserver(LifecycleObserver). */
    public void a(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }
}
