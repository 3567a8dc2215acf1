// Stand-in for Guava's DirectExecutor (MoreExecutors.directExecutor(), an enum that is not public): runs each task on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
