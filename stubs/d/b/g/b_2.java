package d.b.g;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** io.reactivex.schedulers.Schedulers under its short name: a = io. */
public class b_2 {

    public static Scheduler a() {
        return Schedulers.io();
    }
}
