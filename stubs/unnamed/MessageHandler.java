// Stand-in for the media engine's HandlerWrapper (a Handler that hands out pooled messages): only the members this project calls.
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessageHandler {
    private static final ArrayList<PooledMessage> POOL = new ArrayList<>();
    public Handler handler;

    public PooledMessage obtainMessage(int what, int arg1, int arg2) {
        PooledMessage pooled;
        synchronized (POOL) {
            pooled = POOL.isEmpty() ? new PooledMessage() : POOL.remove(POOL.size() - 1);
        }
        pooled.message = handler.obtainMessage(what, arg1, arg2);
        return pooled;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    static void recycle(PooledMessage pooled) {
        synchronized (POOL) {
            if (POOL.size() < 50) {
                POOL.add(pooled);
            }
        }
    }
}
