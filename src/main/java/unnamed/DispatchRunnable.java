/*
 * Wraps a task and runs it on whichever thread calls run. The kind is kept on the object, but run
 * does not use it.
 */
package unnamed;

/** Kind 0: runs the wrapped task (posted to the app pool). */
public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Runnable task;

    public DispatchRunnable(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
