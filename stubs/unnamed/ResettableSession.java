// Stand-in for a library session holding one pending task (TaskRunnable kind 21 cancels it, then resets the session).
package unnamed;

public class ResettableSession {
    public PendingTask pendingTask;
    /** Back to the initial state: no pending task. */
    public void reset() {
        pendingTask = null;
    }
}
