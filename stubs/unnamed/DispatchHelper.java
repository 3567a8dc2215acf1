// Stand-in for kotlinx.coroutines resumeCancellableWith: resumes a continuation (an intercepted one dispatches on its dispatcher).
package unnamed;

import kotlin.coroutines.Continuation;

public final class DispatchHelper {
    public static void resumeWith(Object result, Continuation continuation) {
        continuation.resumeWith(result);
    }
}
