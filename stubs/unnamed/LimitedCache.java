// Stand-in for Glide's LruCache: holds at most maxSize items, evicting the least recently used and reporting each through onItemEvicted.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LimitedCache {
    public final LinkedHashMap cache = new LinkedHashMap(100, 0.75f, true);
    public final long maxSize;

    public LimitedCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object get(Object key) {
        return cache.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        Object old = cache.put(key, value);
        Iterator<Map.Entry> it = cache.entrySet().iterator();
        while (cache.size() > maxSize && it.hasNext()) {
            Map.Entry eldest = it.next();
            it.remove();
            onItemEvicted(eldest.getKey(), eldest.getValue());
        }
        return old;
    }

    public void onItemEvicted(Object key, Object value) {
    }
}
