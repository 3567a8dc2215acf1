/*
 * Forwards cancellation from a TrackedFuture to a dependent result: when run, it cancels the
 * target without interrupting it if the source reports cancelled.
 */
package unnamed;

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
        // Both kinds behave the same way.
        switch (this.kind) {
            case 0:
                // Nothing happens if the source is not cancelled.
                if (this.source.isCancelled()) {
                    this.future.cancel(false);
                    return;
                }
                return;
            default:
                if (this.source.isCancelled()) {
                    this.future.cancel(false);
                    return;
                }
                return;
        }
    }
}
