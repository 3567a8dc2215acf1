// Stand-in for a library's cancellable pending task: runs its action unless cancelled first.
package unnamed;

public final class PendingTask implements Runnable {
    public Runnable action;
    public volatile boolean cancelled;

    @Override
    public void run() {
        if (!cancelled) action.run();
    }

    public void cancel() {
        cancelled = true;
    }
}
