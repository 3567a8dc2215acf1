package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds a synchronized map whose keys are weakly referenced.
 */
public abstract class WeakCacheHolder {

    /**
     * An entry disappears once its key is no longer reachable elsewhere. Each single call on the
     * map is synchronized.
     */
    public static final Map cache = Collections.synchronizedMap(new WeakHashMap<>());
}
