// Stand-in for kotlinx.coroutines MainDispatcherLoader: holds the main dispatcher (the main Looper's).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainDispatcherHolder {
    public static final MainThreadDispatcher dispatcher = new MainThreadDispatcher(new Handler(Looper.getMainLooper()), false);
}
