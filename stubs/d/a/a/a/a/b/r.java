// Stand-in for Fabric's ExecutorUtils named thread factory (no network).
package d.a.a.a.a.b;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes threads named after the given name followed by the next number of the counter.
 */
public class r implements ThreadFactory {
    private final String name;
    private final AtomicLong counter;

    public r(String name, AtomicLong counter) {
        this.name = name;
        this.counter = counter;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        thread.setName(name + counter.getAndIncrement());
        return thread;
    }
}
