package d.b.g;

import io.reactivex.Scheduler;

/** io.reactivex.schedulers.Schedulers under a short package. */
public final class Schedulers {

    private Schedulers() {
    }

    /** io(). */
    public static Scheduler a() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
