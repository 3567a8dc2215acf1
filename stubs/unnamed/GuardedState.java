// Stand-in for a library state guarded by its own lock: only the members this project calls.
package unnamed;

public final class GuardedState {
    public final Object lock = new Object();

    public void reset() {
    }
}
