// Stand-in for the media engine's executor supplier: only the members this project calls.
package unnamed;

import java.util.concurrent.Executors;

/** Each get() makes a new AsyncExecutor over a pool of threadCount threads. */
public final class ExecutorFactory implements ObjectSupplier {
    public final int threadCount;

    public ExecutorFactory(int threadCount) {
        this.threadCount = threadCount;
    }

    @Override
    public Object get() {
        return new AsyncExecutor(Executors.newFixedThreadPool(threadCount));
    }
}
