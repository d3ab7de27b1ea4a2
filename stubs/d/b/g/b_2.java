package d.b.g;

import io.reactivex.Scheduler;

/** io.reactivex.schedulers.Schedulers under its short name. */
public final class b_2 {

    private b_2() {
    }

    /** io(). */
    public static Scheduler a() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
