// Stand-in for Fabric's ExecutorUtils (no network): the named thread factory and the shutdown hook that its
// helpers make, which the real library keeps as anonymous classes.
package io.fabric.sdk.android.services.common;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class ExecutorUtils {
    private ExecutorUtils() {
    }

    /**
     * Makes threads named after the given name followed by the next number of the counter.
     */
    public static class NamedThreadFactory implements ThreadFactory {
        private final String name;
        private final AtomicLong counter;

        public NamedThreadFactory(String name, AtomicLong counter) {
            this.name = name;
            this.counter = counter;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // Runs the runnable as given, while Fabric's own named thread factory wraps it so that
            // it runs at background thread priority.
            Thread thread = Executors.defaultThreadFactory().newThread(runnable);
            thread.setName(name + counter.getAndIncrement());
            return thread;
        }
    }

    /**
     * Shuts the executor down and waits up to the timeout for its tasks; tasks still running then are
     * interrupted.
     */
    public static class ShutdownHook implements Runnable {
        private final String name;
        private final ExecutorService executor;
        private final long timeout;
        private final TimeUnit unit;

        public ShutdownHook(String name, ExecutorService executor, long timeout, TimeUnit unit) {
            this.name = name;
            this.executor = executor;
            this.timeout = timeout;
            this.unit = unit;
        }

        @Override
        public void run() {
            try {
                executor.shutdown();
                if (!executor.awaitTermination(timeout, unit)) {
                    Log.d("Fabric", name + " did not shut down in the allocated time. Requesting immediate shutdown.");
                    executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                Log.d("Fabric", "Interrupted while waiting for " + name + " to shut down. Requesting immediate shutdown.");
                executor.shutdownNow();
            }
        }
    }
}
