/*
 * Starts a suspend block on a receiver by creating the coroutine, wrapping it with the interceptor
 * from the completion's context and resuming it with Unit through DispatchHelper.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineStarter {
    public static final void start(Function2 block, Continuation receiver, Continuation completion) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            DispatchHelper.resumeWith(Unit.INSTANCE, intercepted);
        } catch (Throwable e) {
            // A failure while creating or starting is reported to completion as a failed Result
            // and then rethrown to the caller.
            completion.resumeWith(ResultKt.createFailure(e));
            throw e;
        }
    }
}
