// Stand-in for androidx.collection (LruCache): only the members this project calls.
package unnamed;

import android.util.LruCache;

/** A least-recently-used cache of maxSize entries. */
public class ObjectCache extends LruCache<Object, Object> {

    public ObjectCache(int maxSize) {
        super(maxSize);
    }
}
