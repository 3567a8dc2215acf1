/*
 * Continuation that does not cancel. When onAbort runs, it reads the job's final state and resumes
 * the wrapped continuation with either a failure or a value.
 */
package unnamed;

import kotlin.ResultKt;

public final class ResumeContinuation extends ContinuationBase {
    public final Continuation2 continuation;

    public ResumeContinuation(Continuation2 continuation) {
        this.continuation = continuation;
    }

    public final boolean isCancellable() {
        return false;
    }

    public final void onAbort(Throwable cause) {
        Object state = getJob().getState();
        // A Failure state resumes with a failure result carrying its cause. Any other state is
        // unwrapped by CollectionUtils and passed on as the value.
        if (state instanceof Failure) {
            this.continuation.resumeWith(ResultKt.createFailure(((Failure) state).cause));
            return;
        }
        this.continuation.resumeWith(CollectionUtils.unwrapValue(state));
    }
}
