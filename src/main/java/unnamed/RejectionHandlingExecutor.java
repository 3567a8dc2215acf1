/*
 * Forwards each task to a delegate executor; when the delegate throws RejectedExecutionException,
 * the exception is not rethrown but passed to the SettableResult through setException, so the
 * rejection fails that result instead of the caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class RejectionHandlingExecutor implements Executor {
    public final Executor delegate;
    public final SettableResult rejectionHandler;

    public RejectionHandlingExecutor(Executor executor, SettableResult settableResult) {
        this.delegate = executor;
        this.rejectionHandler = settableResult;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            this.delegate.execute(runnable);
        } catch (RejectedExecutionException e) {
            this.rejectionHandler.setException(e);
        }
    }
}
