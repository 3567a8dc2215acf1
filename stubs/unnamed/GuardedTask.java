// Stand-in for a library task that resets its state and runs a pending task under the state's lock (TaskRunnable2 kind 5).
package unnamed;

public final class GuardedTask {
    public final TaskMonitor monitor = new TaskMonitor();
    public final GuardedState state = new GuardedState();
}
