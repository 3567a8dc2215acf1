package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineStarter {
    /**
     * Builds a coroutine from block with receiver and completion, routes it through its
     * interceptor, then starts it by resuming with Unit.
     */
    public static final void start(Function2 block, Continuation receiver, Continuation completion) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            Result.Companion companion = Result.Companion;
            DispatchHelper.resumeWith(Unit.INSTANCE, intercepted);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            completion.resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }
}
