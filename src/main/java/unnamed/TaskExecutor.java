/*
 * One cached thread pool for background work: threads are made on demand and idle ones are reused.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The app's background thread pool. */
public final class TaskExecutor {

    public static final ListeningExecutorService pool = AppUtils.wrapExecutor(Executors.newCachedThreadPool());
    public static final TaskExecutor instance = new TaskExecutor();

    /**
     * Returns a Future, so the caller can cancel the task later.
     */
    public Future<?> submit(Runnable task) {
        return pool.submit(task);
    }

    /**
     * Fire-and-forget; no handle comes back.
     */
    public static void post(Runnable task) {
        pool.execute(task);
    }
}
