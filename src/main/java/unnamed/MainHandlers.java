/*
 * Builds Handlers whose messages skip synchronization barriers where the platform allows it. At
 * class load it tries to make such a handler for the main looper and ignores any failure.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class MainHandlers {
    private static volatile Choreographer choreographer;

    static {
        LooperDispatcher dispatcher;
        try {
            dispatcher = new LooperDispatcher(createMainHandler(Looper.getMainLooper()), false);
        } catch (Throwable e) {
            dispatcher = null;
        }
    }

    /**
     * On API 28 and above this calls Handler.createAsync. Earlier versions look for the (Looper,
     * Callback, boolean) constructor and pass true. If that constructor is absent, a plain Handler
     * is used. Any reflective error is rethrown without wrapping.
     */
    public static final Handler createMainHandler(Looper looper) {
        try {
            // Prefer an async handler, created through reflection
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                java.lang.reflect.Method m = Handler.class.getDeclaredMethod("createAsync", new Class[]{Looper.class});
                return (Handler) m.invoke(null, looper);
            }
            Constructor constructor = null;
            try {
                constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
            } catch (NoSuchMethodException unused) {
                // fall back to a plain handler below
            }
            return constructor != null ? (Handler) constructor.newInstance(looper, null, true) : new Handler(looper);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The cast to T is erased, so the original exception, checked or not, propagates unchanged.
     * The return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
