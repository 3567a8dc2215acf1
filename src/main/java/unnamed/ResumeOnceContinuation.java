/*
 * A continuation that lets a result be delivered at most once, using an int decision field updated
 * through Unsafe compare-and-swap. While the decision is still open, a result only marks it as
 * resumed. When it was already set to 1, the result goes straight to the intercepted delegate.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import sun.misc.Unsafe;

public final class ResumeOnceContinuation extends ScopedContinuation {
    public static final long decisionOffset;

    private volatile int _decision$volatile;

    static {
        try {
            // The decision field's offset is computed once for all Unsafe reads and swaps; a
            // failure is rethrown unchanged.
            decisionOffset = UnsafeAccess.unsafe.objectFieldOffset(ResumeOnceContinuation.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final void onCompleted(Object result) {
        onResumed(result);
    }

    @Override
    public final void onResumed(Object result) {
        Unsafe unsafe;
        long offset;
        // Decision 0: not yet decided; 1: resume through the intercepted continuation; else already resumed.
        do {
            unsafe = UnsafeAccess.unsafe;
            offset = decisionOffset;
            // Reads the decision on each pass; if another thread changes it between this read and
            // the swap below, the swap fails and the loop reads again.
            int decision = unsafe.getIntVolatile(this, offset);
            if (decision != 0) {
                if (decision == 1) {
                    Continuation continuation = IntrinsicsKt.intercepted(delegate);
                    DispatchHelper.resumeWith(ResultUtil.toResult(result), continuation);
                    return;
                } else {
                    // A second result reports "Already resumed" and is dropped.
                    Logger2.fail("Already resumed");
                    return;
                }
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    public ResumeOnceContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        // Casting to the type parameter lets a checked exception leave the static initializer
        // without wrapping.
        throw (T) error;
    }
}
