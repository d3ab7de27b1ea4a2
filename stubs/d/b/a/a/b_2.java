package d.b.a.a;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** io.reactivex.android.schedulers.AndroidSchedulers under its short name: a = mainThread. */
public class b_2 {

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
