// Stand-in for a library object guarded by its own lock (TaskRunnable kind 18 waits for the lock to be free).
package unnamed;

public class LockedResource {
    public final Object lock = new Object();
}
