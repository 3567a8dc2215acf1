/*
 * Handler bound to the main looper, so any runnable posted on it runs on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Delivers results on the main thread. */
public final class ResultHandler extends Handler {
    public ResultHandler() {
        super(Looper.getMainLooper());
    }
}
