// Stand-in for androidx.concurrent's AbstractResolvableFuture inside SafeFuture: a settable future whose value field holds the result, or a CancellationMarker once cancelled.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public final class ResolvableDelegate extends AbstractFuture {
    public volatile Object value;

    public ResolvableDelegate(Object owner) {
    }

    @Override
    public boolean set(Object result) {
        boolean done = super.set(result);
        if (done) {
            // A null result leaves value null here; AbstractResolvableFuture stores a sentinel
            // instead.
            value = result;
        }
        return done;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        if (cancelled) {
            value = new CancellationMarker(mayInterruptIfRunning);
        }
        return cancelled;
    }
}
