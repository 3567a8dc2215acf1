// Stand-in for Guava's MoreExecutors.listeningDecorator wrapper of a scheduled service (ScheduledListeningDecorator, not public).
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledDecoratedExecutorService extends DecoratedExecutorService implements ScheduledExecutorService {

    public final ScheduledExecutorService scheduled;

    public ScheduledDecoratedExecutorService(ScheduledExecutorService delegate) {
        super(delegate);
        this.scheduled = delegate;
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // Passed straight to the delegate; Guava's decorator wraps each task so it returns a
        // ListenableScheduledFuture, which this does not.
        return scheduled.schedule(command, delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return scheduled.schedule(callable, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return scheduled.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return scheduled.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
}
