/*
 * Holds the loaded Python spiders by site key, the key of the one used last and one Python runtime
 * built lazily. getRuntime builds and cleans the runtime on first use; clear hands every spider to
 * DispatchConsumer kind 12, then empties the map and forgets the last key.
 */
package unnamed;

import com.github.catvod.crawler.Spider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Python spiders by site key, and the key of the one used last (proxy "do=py" goes to it). */
public final class PyLoader {
    public final Map<String, Spider> spiders = new ConcurrentHashMap<>();
    public String recentKey;
    public PythonRuntime runtime;

    /** The runtime is prepared once, before the first Python spider. */
    public synchronized PythonRuntime getRuntime() {
        // Synchronized, so two first callers at the same moment still create and clean only one
        // runtime.
        if (runtime == null) {
            runtime = PythonRuntime.create();
            runtime.clean();
        }
        return runtime;
    }

    public void clear() {
        // Every spider goes through DispatchConsumer kind 12 while it is still in the map, and
        // only then is the map emptied.
        spiders.values().forEach(new DispatchConsumer(12));
        spiders.clear();
        recentKey = null;
    }
}
