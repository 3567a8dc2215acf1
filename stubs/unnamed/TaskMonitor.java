// Stand-in for a library task monitor: counts the guarded runs begun.
package unnamed;

public final class TaskMonitor {
    public int begun;

    public synchronized void begin() {
        begun++;
    }
}
