/*
 * A listenable future whose result lives in a ResolvableDelegate and which holds its
 * FutureCompleter only weakly. Reads, waits and listeners go straight to the delegate, and a
 * successful cancel also detaches the completer if it is still reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakListenableFuture<T> implements ListenableResult {
    public final ResolvableDelegate future = new ResolvableDelegate(this);
    /**
     * Held weakly, so this future alone does not keep the completer reachable.
     */
    public final WeakReference owner;

    public WeakListenableFuture(FutureCompleter completer) {
        this.owner = new WeakReference(completer);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Read before cancelling, so a completer that has already been collected is simply
        // skipped.
        FutureCompleter completer = (FutureCompleter) this.owner.get();
        boolean cancelled = this.future.cancel(mayInterruptIfRunning);
        if (cancelled && completer != null) {
            // Only a cancel that took effect clears the completer's tag and future and sets its
            // cancellation future to null.
            completer.tag = null;
            completer.future = null;
            completer.cancellationFuture.set(null);
        }
        return cancelled;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final boolean isCancelled() {
        // Reads the delegate's value directly: the future counts as cancelled when that value is a
        // CancellationMarker.
        return this.future.value instanceof CancellationMarker;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final String toString() {
        return this.future.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, timeUnit);
    }
}
