// Stand-in for kotlinx.coroutines JobNode: a handler attached to a job, run with the cause when the job completes.
package unnamed;

public abstract class ContinuationBase {
    public StatefulJob job;

    public StatefulJob getJob() {
        return job;
    }

    /** Whether the handler runs already when the job starts cancelling. */
    public abstract boolean isCancellable();

    /** Runs when the job completes; cause is null on normal completion. */
    public abstract void onAbort(Throwable cause);
}
