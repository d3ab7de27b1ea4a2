// Stand-in for Fabric's ExecutorUtils shutdown-hook runnable (no network).
package d.a.a.a.a.b;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Shuts the executor down and waits up to the timeout for its tasks; tasks still running then are
 * interrupted.
 */
public class s implements Runnable {
    private final String name;
    private final ExecutorService executor;
    private final long timeout;
    private final TimeUnit unit;

    public s(String name, ExecutorService executor, long timeout, TimeUnit unit) {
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
