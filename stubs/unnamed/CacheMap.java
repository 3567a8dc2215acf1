// Stand-in for androidx ArrayMap used as a cache: a map with an initial capacity.
package unnamed;

import java.util.HashMap;

public final class CacheMap extends HashMap {
    public CacheMap(int capacity) {
        super(capacity);
    }
}
