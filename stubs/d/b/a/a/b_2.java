package d.b.a.a;

import io.reactivex.Scheduler;

/** io.reactivex.android.schedulers.AndroidSchedulers under its short name. */
public final class b_2 {

    private b_2() {
    }

    /** mainThread(). */
    public static Scheduler a() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
