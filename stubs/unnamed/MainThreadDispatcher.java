// Stand-in for kotlinx-coroutines-android HandlerContext: the main-thread dispatcher posting to a Handler; immediate is its twin that runs in place when already on that thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Ignores a false from post; kotlinx's HandlerContext then cancels the job and hands the block to
 * Dispatchers.IO.
 */
public final class MainThreadDispatcher extends MainCoroutineDispatcher implements DelayCapable {
    public final Handler handler;
    public final boolean invokeImmediately;
    public final MainThreadDispatcher immediate;

    public MainThreadDispatcher(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
        this.immediate = invokeImmediately ? this : new MainThreadDispatcher(handler, true);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
