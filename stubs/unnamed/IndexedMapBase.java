// Stand-in for androidx.collection SimpleArrayMap: a map kept in insertion order.
package unnamed;

import java.util.LinkedHashMap;

/**
 * Iterates in insertion order, while androidx SimpleArrayMap orders entries by key hash.
 */
public class IndexedMapBase extends LinkedHashMap<Object, Object> {

    public IndexedMapBase(int capacity) {
        super(Math.max(capacity, 1));
    }
}
