// Stand-in for a library's main-thread handler holder: only the members this project calls.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class Handlers {
    private static volatile Handler main;

    /** One asynchronous handler on the main looper, made on first use. */
    public static Handler mainHandler() {
        if (main == null) {
            synchronized (Handlers.class) {
                if (main == null) {
                    main = MainHandlers.createMainHandler(Looper.getMainLooper());
                }
            }
        }
        return main;
    }
}
