// Stand-in for a library's cancellable pending task: runs its action unless cancelled first.
package unnamed;

public final class PendingTask implements Runnable {
    public final Runnable action;
    public volatile boolean cancelled;

    public PendingTask(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        if (!cancelled) action.run();
    }

    public void cancel() {
        cancelled = true;
    }
}
