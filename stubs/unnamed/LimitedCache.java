// Stand-in for Glide's LruCache: only the members this project calls.
package unnamed;

public class LimitedCache {
    /**
     * Keeps no size limit, unlike Glide's LruCache.
     */
    public LimitedCache(long maxSize) {
    }

    public void onItemEvicted(Object key, Object value) {
    }
}
