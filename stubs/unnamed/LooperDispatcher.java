// Stand-in for kotlinx-coroutines-android's HandlerContext (a dispatcher on a Looper's Handler): only the members this project calls.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class LooperDispatcher implements Executor {
    public final Handler handler;
    /** Runs at once when already on the handler's thread. */
    public final boolean immediate;

    public LooperDispatcher(Handler handler, boolean immediate) {
        this.handler = handler;
        this.immediate = immediate;
    }

    @Override
    public void execute(Runnable block) {
        if (immediate && Looper.myLooper() == handler.getLooper()) {
            block.run();
        } else {
            handler.post(block);
        }
    }
}
