package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class ResumeContinuation extends ContinuationBase {
    public final Continuation2 continuation;

    public ResumeContinuation(Continuation2 continuation2) {
        this.continuation = continuation2;
    }

    public final boolean isCancellable() {
        return false;
    }

    /**
     * Resumes from the job's state. A Failure resumes with its cause as the exception; any other
     * state resumes with the unwrapped value.
     */
    public final void onAbort(Throwable th) {
        Object state = getJob().getState();
        if (state instanceof Failure) {
            Resumable continuation2 = this.continuation;
            Result.Companion companion = Result.Companion;
            continuation2.resumeWith(ResultKt.createFailure(((Failure) state).cause));
            return;
        }
        Resumable continuation3 = this.continuation;
        Result.Companion companion2 = Result.Companion;
        continuation3.resumeWith(CollectionUtils.unwrapValue(state));
    }
}
