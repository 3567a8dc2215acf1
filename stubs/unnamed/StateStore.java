// Stand-in for a library's observable state store: values by key, listener notifications queued on its dispatcher and delivered on commit.
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class StateStore {
    public final Map<StoreKey, Object> values = new HashMap<>();
    public final Dispatcher dispatcher = new Dispatcher();

    public Object lookup(StoreKey key) {
        return values.get(key);
    }

    /** Delivers the queued notifications, in order. */
    public void commit() {
        for (Runnable task = dispatcher.tasks.poll(); task != null; task = dispatcher.tasks.poll()) task.run();
    }

    public static final class Dispatcher {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

        /** Queues a notification; flag -1 marks one not tied to a change of any flag. */
        public void post(int flag, Runnable task) {
            tasks.add(task);
        }
    }
}
