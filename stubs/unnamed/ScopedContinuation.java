// Stand-in for kotlinx.coroutines ScopeCoroutine: a continuation in a context that hands its result on to the outer continuation (delegate).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ScopedContinuation implements Continuation {
    public final Continuation delegate;
    public final CoroutineContext context;

    public ScopedContinuation(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        // Passed straight to onResumed; ScopeCoroutine first completes its job and waits for child
        // coroutines before resuming.
        onResumed(result);
    }

    /** Called with the final state when the scope completes. */
    public abstract void onCompleted(Object state);

    /** Called with the state when the scope's own body resumes. */
    public abstract void onResumed(Object state);
}
