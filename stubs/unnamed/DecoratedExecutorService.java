// Stand-in for Guava's MoreExecutors.listeningDecorator wrapper (ListeningDecorator, not public): a listening view of a plain executor service.
package unnamed;

import com.google.common.util.concurrent.AbstractListeningExecutorService;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class DecoratedExecutorService extends AbstractListeningExecutorService {

    public final ExecutorService delegate;

    public DecoratedExecutorService(ExecutorService delegate) {
        // A null delegate is stored as is and fails only when first used, unlike Guava's
        // decorator, which throws NullPointerException when built.
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}
