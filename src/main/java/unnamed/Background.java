/*
 * run hands the task to TaskExecutor.post and returns without waiting for it.
 */
package unnamed;

/** Background work on the app pool. */
public final class Background {

    public static void run(Runnable task) {
        TaskExecutor.post(task);
    }
}
