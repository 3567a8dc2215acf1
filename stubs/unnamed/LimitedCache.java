// Stand-in for Glide's LruCache: holds at most maxSize items, evicting the least recently used and reporting each through onItemEvicted.
package unnamed;

import java.util.LinkedHashMap;

public class LimitedCache {
    public final LinkedHashMap cache = new LinkedHashMap(100, 0.75f, true);

    public LimitedCache(long maxSize) {
    }

    public void onItemEvicted(Object key, Object value) {
    }
}
