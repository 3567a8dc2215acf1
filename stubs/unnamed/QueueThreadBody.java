// Stand-in for the body of org.jupnp.QueueingThreadPoolExecutor's queue thread (private in the served jar: runs its queued tasks as pool threads free up).
package unnamed;

import org.jupnp.QueueingThreadPoolExecutor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class QueueThreadBody {
    private static final Method BODY;

    static {
        try {
            BODY = QueueingThreadPoolExecutor.class.getDeclaredMethod("lambda$createNewQueueThread$0");
            BODY.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the executor's queued tasks to its pool until the queue stays empty. */
    public static void run(QueueingThreadPoolExecutor executor) {
        try {
            BODY.invoke(executor);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
