package unnamed;

import java.util.concurrent.Future;

/**
 * Passes cancellation on: if source was cancelled, the dependent future is cancelled too.
 */
public final class FutureCancelTask implements Runnable {
    public final int kind;
    public final ListenableResult future;
    public final TrackedFuture source;

    public FutureCancelTask(TrackedFuture source, ListenableResult future, int kind) {
        this.kind = kind;
        this.source = source;
        this.future = future;
    }

    @Override
    public final void run() {
        // Both kinds take the same action.
        switch (this.kind) {
            case 0:
                TrackedFuture tracked = this.source;
                Future dependent = this.future;
                if (tracked.isCancelled()) {
                    // false lets a running task finish rather than interrupting it.
                    dependent.cancel(false);
                    return;
                }
                return;
            default:
                TrackedFuture tracked2 = this.source;
                Future dependent2 = this.future;
                if (tracked2.isCancelled()) {
                    dependent2.cancel(false);
                    return;
                }
                return;
        }
    }
}
