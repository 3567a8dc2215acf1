// Stand-in for media3 ReleasableExecutor: an executor with the action that releases it.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public final class ReleasableExecutor {
    public final ExecutorService executor;
    public final Consumer<ExecutorService> releaser;

    public ReleasableExecutor(ExecutorService executor, Consumer<ExecutorService> releaser) {
        this.executor = executor;
        this.releaser = releaser;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
