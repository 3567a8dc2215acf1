/*
 * Sends a task to TaskExecutor's shared pool, the same as TaskExecutor.post.
 */
package unnamed;

/** Runs a task off the main thread; the task posts its own result back. */
public final class TaskRunner {

    public static void execute(Runnable task) {
        TaskExecutor.pool.execute(task);
    }
}
