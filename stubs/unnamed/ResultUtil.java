// Stand-in for kotlinx.coroutines recoverResult: turns a completed job state into a Result value (failure for a Failure state).
package unnamed;

import kotlin.ResultKt;

public final class ResultUtil {
    public static Object toResult(Object state) {
        // The cause is kept as is; recoverResult first recovers its stack trace.
        return state instanceof Failure ? ResultKt.createFailure(((Failure) state).cause) : CollectionUtils.unwrapValue(state);
    }
}
