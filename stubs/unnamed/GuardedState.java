// Stand-in for a library state guarded by its own lock: reset clears the value before a guarded run.
package unnamed;

public final class GuardedState {
    public final Object lock = new Object();

    public void reset() {
    }
}
