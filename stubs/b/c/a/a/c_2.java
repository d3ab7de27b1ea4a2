package b.c.a.a;

import java.util.concurrent.Executor;

/** androidx ArchTaskExecutor under its short name: its main-thread (b) and IO (c) executors. */
public class c_2 {

    /** sMainThreadExecutor (getMainThreadExecutor()). */
    public static final Executor b = androidx.arch.core.executor.ArchTaskExecutor.getMainThreadExecutor();

    /** sIOThreadExecutor (getIOThreadExecutor()). */
    public static final Executor c = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor();

    c_2() {
    }
}
