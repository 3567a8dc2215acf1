// Stand-in for media3-datasource LeastRecentlyUsedCacheEvictor: drops the least recently used entries while the cache is over its size.
package unnamed;

import java.util.Iterator;

public final class LruEvictor {
    public final long maxBytes;

    public LruEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    /** The cache's entries iterate from least to most recently used. */
    public void evict(MediaCache cache) {
        Iterator<String> keys = cache.entries.keySet().iterator();
        while (cache.totalBytes > maxBytes && keys.hasNext()) {
            String key = keys.next();
            keys.remove();
            cache.drop(key);
        }
    }
}
