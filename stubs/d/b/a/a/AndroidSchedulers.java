package d.b.a.a;

import io.reactivex.Scheduler;

/** io.reactivex.android.schedulers.AndroidSchedulers under a short package. */
public final class AndroidSchedulers {

    private AndroidSchedulers() {
    }

    /** mainThread(). */
    public static Scheduler a() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    public static Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
